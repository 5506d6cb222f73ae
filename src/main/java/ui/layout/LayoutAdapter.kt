/*
 * A vlayout DelegateAdapter section that inflates one layout a fixed number of times, with a
 * single view type and the LayoutHelper given at construction. Binding does nothing here, so
 * subclasses supply content by overriding onBindViewHolder.
 */
package ui.layout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper

open class LayoutAdapter(private val context: Context, private val layoutHelper: LayoutHelper,
                         private var layoutId: Int, private var itemCount: Int,
                         private var viewType: Int) : DelegateAdapter.Adapter<ItemHolder>() {
    override fun getItemCount(): Int {
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // Both branches inflate layoutId in the same way, so every view type gets the same holder.
        // Passing false for attachToRoot leaves attaching the view to the RecyclerView.
        if (viewType == this.viewType) {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return ItemHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {

    }
}
