package models

import app.takeout.EmptyContract

/**
 * Model of the cart screen. The screen only hosts ShoppingCartFragment, which loads the cart
 * through its own presenter, so this model has no calls of its own.
 */
class CartApiImpl : EmptyContract.EmptyModel
