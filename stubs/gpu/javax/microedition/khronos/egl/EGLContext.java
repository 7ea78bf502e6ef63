/*
 * Stand-in for the phone's EGL, test class path only: replaces android-all's EGLContext, whose
 * real EGL calls natives the JVM lacks. Every call answers null, false or 0.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

	private static final EGL EGL = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, metodo, args) -> {
				Class<?> tipo = metodo.getReturnType();
				if (tipo == boolean.class) return false;
				if (tipo == int.class) return 0;
				return null;
			});

	public static EGL getEGL() {
		return EGL;
	}

	public abstract GL getGL();
}
