/*
 * Stand-in for the phone's EGL context, test class path only: android-all's builds a GLImpl,
 * whose static initializer calls natives. EGL10's static fields create one of these.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends javax.microedition.khronos.egl.EGLContext {

	long mEGLContext;

	public EGLContextImpl(long contexto) {
		mEGLContext = contexto;
	}

	@Override
	public GL getGL() {
		return null;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof EGLContextImpl && ((EGLContextImpl) o).mEGLContext == mEGLContext;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(mEGLContext);
	}
}
