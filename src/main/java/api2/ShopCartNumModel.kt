package api2

import api.ApiResponse
import app.takeout.ShopCartNumContract
import app.takeout.api.TakeoutRepository
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import io.reactivex.Observable

/**
 * Model of the cart-count screens (TakeoutPreActivity): the number of products in the current
 * store's cart, asked from the backend the way the takeout repository asks it.
 */
class ShopCartNumModel : ShopCartNumContract.ShopCartNumModel {
    override fun fetchCartCount(): Observable<ApiResponse<QueryShopCartNumBean>> =
        TakeoutRepository().getShopCartNum()
}
