/*
 * RecyclerView view holder that caches child views by id in a SparseArray. The chainable setters
 * fetch their views through that cache, cast them and return the holder, so several setters can
 * run in one expression.
 */
package ui.layout

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views: SparseArray<View>

    init {
        this.views = SparseArray<View>()
    }

    fun setImageRes(@IdRes id: Int, @DrawableRes resId: Int): ItemHolder {
        // This fails if the id is absent from the item layout or names a view that is not an
        // ImageView.
        val imageView = getView<View>(id) as ImageView
        imageView.setImageResource(resId)
        return this
    }

    fun setText2(@IdRes id: Int, text: CharSequence?): ItemHolder {
        val textView = getView<View>(id) as TextView
        textView.text = text
        return this
    }

    fun setTextColor2(@IdRes id: Int, @ColorInt color: Int): ItemHolder {
        val textView = getView<View>(id) as TextView
        textView.setTextColor(color)
        return this
    }

    // Looks the view up once and caches it by id.
    fun <T : View> getView(@IdRes id: Int): T {
        // A null from findViewById is stored too, so a missing id is searched again on every call.
        var view: View? = views.get(id)
        if (view == null) {
            view = itemView.findViewById<T>(id)
            views.put(id, view)
        }
        // This cast is unchecked, so a wrong T only fails where the caller uses the result.
        return view as T
    }
}
