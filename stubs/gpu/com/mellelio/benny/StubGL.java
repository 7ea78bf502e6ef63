/*
 * Stand-in for the phone's GPU, test class path only: a GL11 whose every call draws nothing and
 * answers 0, false, "stub" or null, save the texture names it hands out. With it libGDX 0.9.9 takes
 * its GL1.x path.
 */
package com.mellelio.benny;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public final class StubGL {

	private static final AtomicInteger proximaTextura = new AtomicInteger();

	public static GL10 cria() {
		return (GL10) Proxy.newProxyInstance(GL11.class.getClassLoader(), new Class<?>[] { GL11.class },
				(proxy, metodo, args) -> {
					Class<?> tipo = metodo.getReturnType();
					switch (metodo.getName()) {
					case "toString": return "StubGL";
					case "hashCode": return System.identityHashCode(proxy);
					case "equals": return proxy == args[0];
					case "glGenTextures":
						// cada textura ganha um nome, como na GPU; com 0 o libGDX nao a solta no dispose
						IntBuffer nomes = (IntBuffer) args[1];
						for (int i = 0; i < (Integer) args[0]; i++) nomes.put(nomes.position() + i, proximaTextura.incrementAndGet());
						return null;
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
