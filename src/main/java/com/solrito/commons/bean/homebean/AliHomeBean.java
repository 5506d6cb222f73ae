/*
 * Holds an Ali user id and an auth token through getters only. Nothing in this class ever assigns
 * either field.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;

public class AliHomeBean implements Serializable {
	private String aliUserId;
	private String authToken;
	
	public String getAliUserId() {
		return aliUserId;
	}
	public String getAuthToken() {
		return authToken;
	}

	
}
