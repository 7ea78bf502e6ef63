/*
 * Stand-in for the phone's GPU, test class path only: a GL11 whose every call draws nothing and
 * answers 0, false, "stub" or null. With it libGDX 0.9.9 takes its GL1.x path.
 */
package com.mellelio.benny;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public final class StubGL {

	public static GL10 cria() {
		return (GL10) Proxy.newProxyInstance(GL11.class.getClassLoader(), new Class<?>[] { GL11.class },
				(proxy, metodo, args) -> {
					Class<?> tipo = metodo.getReturnType();
					switch (metodo.getName()) {
					case "toString": return "StubGL";
					case "hashCode": return System.identityHashCode(proxy);
					case "equals": return proxy == args[0];
					}
					if (tipo == String.class) return "stub";
					if (tipo == boolean.class) return false;
					if (tipo == int.class) return 0;
					if (tipo == float.class) return 0f;
					if (tipo == long.class) return 0L;
					return null;
				});
	}
}
