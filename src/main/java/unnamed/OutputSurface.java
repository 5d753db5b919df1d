/*
 * Immutable value pairing an EGL surface with a width and height, compared on all three fields and
 * hashed by mixing them with the multiplier 1000003. A null surface is rejected in the
 * constructor.
 */
package unnamed;

import android.opengl.EGLSurface;

public final class OutputSurface {
    public final EGLSurface eglSurface;
    public final int width;
    public final int height;

    public OutputSurface(EGLSurface eglSurface, int width, int height) {
        if (eglSurface == null) {
            Diagnostics.failNull("Null eglSurface");
            // If failNull returns instead of throwing, throw null still raises a
            // NullPointerException, so no instance ever holds a null surface.
            throw null;
        }
        this.eglSurface = eglSurface;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        OutputSurface outputSurface;
        boolean bl = obj == this || ((obj instanceof OutputSurface) && this.eglSurface.equals((outputSurface = (OutputSurface) obj).eglSurface) && this.width == outputSurface.width && this.height == outputSurface.height);
        return bl;
    }

    @Override
    public final int hashCode() {
        return ((this.eglSurface.hashCode() ^ 1000003) * 1000003 ^ this.width) * 1000003 ^ this.height;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OutputSurface{eglSurface=").append(this.eglSurface).append(", width=")
                .append(this.width).append(", height=");
        return MiscHelpers.appendTail(this.height, "}", builder);
    }
}
