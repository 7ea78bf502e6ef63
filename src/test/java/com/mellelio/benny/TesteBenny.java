package com.mellelio.benny;

import static org.junit.Assert.fail;

import java.lang.reflect.Field;

import org.junit.Assume;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.GameManager;
import com.mellelio.benny.screens.GameScreen;

/**
 * Base dos testes: inicia a BennyActivity no Robolectric como um aparelho de 320x480
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TesteBenny {

	protected ActivityController<BennyActivity> controle;
	protected BennyActivity activity;
	protected GdxDriver gdx;

	@Before
	public void iniciaAparelho() {
		// O libGDX 0.9.9 so tem natives de desktop para x86_64
		String arq = System.getProperty("os.arch");
		Assume.assumeTrue("natives do libGDX so para x86_64", arq.equals("amd64") || arq.equals("x86_64"));
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		abreApp();
	}

	/** Inicia (ou reinicia) o app e passa do splash */
	protected void abreApp() {
		controle = Robolectric.buildActivity(BennyActivity.class).setup();
		activity = controle.get();
		gdx = new GdxDriver(activity).start(320, 480);
		ateEstagio(com.mellelio.benny.view.StartScreen.class);
	}

	protected GameScreen tela() {
		return (GameScreen) ((com.badlogic.gdx.Game) activity.getApplicationListener()).getScreen();
	}

	protected GameManager gm() {
		return tela().getGameManager();
	}

	protected BasicStage estagio() {
		try {
			Field campo = GameScreen.class.getDeclaredField("stage");
			campo.setAccessible(true);
			return (BasicStage) campo.get(tela());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Roda quadros ate o estagio da classe dada estar na tela */
	protected <T extends BasicStage> T ateEstagio(Class<T> classe) {
		for (int i = 0; i < 2000 && !classe.isInstance(estagio()); i++) {
			quadro();
		}
		if (!classe.isInstance(estagio())) {
			fail("esperava " + classe.getSimpleName() + ", esta em " + estagio().getClass().getSimpleName());
		}
		return classe.cast(estagio());
	}

	protected void quadro() {
		gdx.frame();
		ShadowLooper.idleMainLooper();
		try {
			Thread.sleep(1);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Toca no ponto (x, y) do palco de 320x480 (y para cima) e roda quadros para trata-lo */
	protected void toca(float x, float y) {
		gdx.tap(x, 480 - y);
		quadro();
		quadro();
	}
}
