/*
 * Immutable Serializable value for a sign-in bottom content block, holding display URLs, share
 * data and an optional list of Subgroup entries.
 */
package com.solrito.commons.bean.sign

import java.io.Serializable

/**
 * isCard, total and shareCd have no defaults and must always be passed, while activityType and
 * activityCode default to empty strings.
 */
class SignBottomContent(
        val id: Int = 0,

        val isCard: Int,

        val name: String? = null,

        val backgroundUrl: String? = null,

        val iconUrl: String? = null,

        val ruleDesc: String? = null,

        val total: Int,

        val shareImgUrl: String? = null,

        val shareInfo: String? = null,

        val memberType: String? = null,

        val shareCd: Int,

        val subgroups: List<Subgroup>? = null,

        val activityType: String? = "",

        val activityCode: String? = ""
) : Serializable
