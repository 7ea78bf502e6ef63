package com.mellelio.benny;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import javax.microedition.khronos.opengles.GL10;

/**
 * Faz o papel da thread GL do GLSurfaceView, com o StubGL no lugar da GPU
 */
public final class GdxDriver {

	private final AndroidGraphics graphics;
	private final GL10 gl = StubGL.cria();

	public GdxDriver(AndroidApplication app) {
		graphics = (AndroidGraphics) app.getGraphics();
	}

	/** onSurfaceCreated + onSurfaceChanged: roda create() e resize() */
	public GdxDriver start(int largura, int altura) {
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, largura, altura);
		return this;
	}

	/** Um quadro: runnables, eventos de entrada e render() */
	public void frame() {
		graphics.onDrawFrame(gl);
	}

	/** pause()/destroy() esperam a thread GL: outra thread roda os quadros enquanto isso */
	public void pumping(Runnable chamada) throws InterruptedException {
		final java.util.concurrent.atomic.AtomicBoolean fim = new java.util.concurrent.atomic.AtomicBoolean();
		Thread bomba = new Thread(() -> {
			while (!fim.get()) {
				graphics.onDrawFrame(gl);
				try {
					Thread.sleep(2);
				} catch (InterruptedException e) {
					return;
				}
			}
		}, "test-gl-pump");
		bomba.start();
		try {
			chamada.run();
		} finally {
			fim.set(true);
			bomba.join();
		}
	}

	public View view() {
		return graphics.getView();
	}

	/** Arrasta o dedo em (x, y), com pequenos passos, e o levanta */
	public void arrasta(float x, float y, int passos) {
		long t = SystemClock.uptimeMillis();
		view().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= passos; i++) {
			view().dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x + i % 7, y, 0));
		}
		view().dispatchTouchEvent(MotionEvent.obtain(t, t + passos + 1, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Toque (down + up) no pixel (x, y) da tela, y a partir do topo; tratado no proximo frame() */
	public void tap(float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0);
		view().dispatchTouchEvent(down);
		view().dispatchTouchEvent(up);
		down.recycle();
		up.recycle();
	}
}
