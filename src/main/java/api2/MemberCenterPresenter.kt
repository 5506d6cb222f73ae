package api2

import app.takeout.EmptyContract

/**
 * The model of TakeoutProductDetailActivity, an EmptyContract screen: it asks nothing of the
 * backend.
 */
class MemberCenterPresenter : EmptyContract.EmptyModel
