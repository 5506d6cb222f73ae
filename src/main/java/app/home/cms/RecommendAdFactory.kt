/*
 * Returns a fresh RecommendAdBinder for every view type, and reports the requested view type
 * unchanged.
 */
package app.home.cms

import app.binder.BinderFactory
import app.binder.ItemBinder

class RecommendAdFactory : BinderFactory<ItemBinder<*>> {
    override fun getItemViewType(viewType: Int): Int {
        return viewType;
    }

    override fun createBinder(viewType: Int): ItemBinder<*> {
        return RecommendAdBinder()
    }
}
