/*
 * Subclasses BasePresenter with both type arguments set to Any, adding nothing.
 */
package mvp

class EmptyPairHolder : BasePresenter<Any, Any>()
