// Stand-in for AMap search SDK's BusRouteResult (see RouteSearch): only named by listeners.
package com.amap.api.services.route;

public class BusRouteResult {
}
