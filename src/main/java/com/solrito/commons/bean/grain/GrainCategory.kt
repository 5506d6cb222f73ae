/*
 * Serializable, immutable pairing of activity names with their list of Category entries.
 */
package com.solrito.commons.bean.grain

import com.solrito.commons.bean.Category
import java.io.Serializable

data class GrainCategory (
    val activityNames:String,
    val categories:List<Category>
):Serializable{}
