package uk.co.norralio.cyrilor.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.common.base.Preconditions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Implement this class for any fragment or activity to be provided with the basic presenter operations
 */
abstract class Presenter<T> : BasePresenter<T>(), LifecycleObserver, CoroutineScope {

    /**
     * With SupervisorJob, one failed child coroutine does not cancel its siblings. Work launched
     * here runs on the main thread.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    private var lifecycle: Lifecycle? = null

    /**
     * Both stand on BasePresenter's mView, the field the older Java presenters read.
     */
    var nullableView: T?
        get() = mView
        set(value) { mView = value }
    val view: T
        get() = nullableView!!

    private fun setLifecycle(value: Lifecycle?) {
        lifecycle = value
        // Registering this observer is what makes shutdown run on ON_DESTROY.
        lifecycle?.addObserver(this)
    }

    /**
     * If view exists, execute given code block. Whatever is returned by that block will be returned by this function
     */
    fun <R> ifViewExist(call: T.() -> R): R? {
        return nullableView?.let { call.invoke(it) }
    }

    /**
     * Function for setting mock view for testing presenter without Android framework
     */
    fun setTestView(view: T) {
        this.nullableView = Preconditions.checkNotNull(view)
    }

    @JvmOverloads
    fun init(view: T, lifecycle: Lifecycle? = null) {
        this.nullableView = Preconditions.checkNotNull(view)
        this.setLifecycle(lifecycle)
        this.onInit()
    }

    open fun onInit() {}

    /**
     * Start of the older Java presenters, called after setView.
     */
    open fun init() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun shutdown() {
        // cancelChildren leaves the scope's job active, so a later init can launch coroutines
        // again.
        coroutineContext.cancelChildren()
        this.setLifecycle(null)
        this.nullableView = null
    }
}
