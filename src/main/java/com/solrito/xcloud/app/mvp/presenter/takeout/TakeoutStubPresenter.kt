/*
 * Presenter for EmptyContract that adds nothing to EmptyPresenter's inherited behaviour.
 */
package com.solrito.xcloud.app.mvp.presenter.takeout

import app.takeout.EmptyContract

class TakeoutStubPresenter : EmptyContract.EmptyPresenter()
