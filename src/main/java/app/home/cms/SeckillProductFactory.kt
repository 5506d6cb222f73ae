/*
 * Produces a SeckillProductBinder for any view type and passes each new binder the component info
 * that was last stored.
 */
package app.home.cms

import com.solrito.commons.bean.homebean.CmptInfoBean
import app.binder.BinderFactory
import app.binder.ItemBinder

class SeckillProductFactory : BinderFactory<ItemBinder<*>> {
    private var cmptInfo: CmptInfoBean? = null
    override fun getItemViewType(viewType: Int): Int {
        return viewType;
    }

    /**
     * This must run before createBinder. Binders created earlier keep the value they captured when
     * they were built.
     */
    fun setCmptInfo(cmptInfo: CmptInfoBean?) {
        this.cmptInfo = cmptInfo
    }

    override fun createBinder(viewType: Int): ItemBinder<*> {
        return SeckillProductBinder(cmptInfo)
    }
}
