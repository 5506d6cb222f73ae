/*
 * Ties a groupTitle to its ComplianceItems list; both properties are reassignable.
 */
package com.solrito.commons.bean

data class SettingBean(
    var groupTitle: String, var complianceItems: List<ComplianceItems>
)
