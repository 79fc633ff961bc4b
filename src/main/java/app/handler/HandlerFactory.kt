/*
 * Creates Handlers for a Looper, asynchronous where the platform allows, and builds the
 * main-thread dispatcher once at load time, leaving it null if building it throws.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal val defaultMainDispatcher: HandlerDispatcher? = runCatching {
    MainHandler(createHandler(Looper.getMainLooper(), true), null, false)
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

internal fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }
        // Before API 28 the hidden Looper, Callback and Boolean constructor is tried; if it is
        // absent, a plain synchronous Handler is returned, while other reflection errors
        // propagate.
        try {
            val ctor = Handler::class.java
                .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            return ctor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
        }
    }
    return Handler(looper)
}
