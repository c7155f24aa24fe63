// Stand-in for the device's GPU: libGDX's AndroidGraphics finds OpenGL ES 2.0.
package com.sybeno.tkl.stubs

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
class ShadowAndroidGraphics {
    @Implementation
    protected fun checkGL20() = true
}
