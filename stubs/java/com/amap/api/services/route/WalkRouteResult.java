// Stand-in for AMap search SDK's WalkRouteResult (see RouteSearch): only named by listeners.
package com.amap.api.services.route;

public class WalkRouteResult {
}
