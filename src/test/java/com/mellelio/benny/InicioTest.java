/*
 * Checks a fresh install and the update clock: the app must reach StartScreen with a GameManager
 * holding over 300 items, and BasicFunctions must carry leftover update time into the next step.
 */
package com.mellelio.benny;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.view.StartScreen;

public class InicioTest extends TesteBenny {

	@Test
	public void abreNoMenuInicialSemCarregarNumaInstalacaoNova() {
		abreApp();
		System.out.println("Tela: " + estagio().getClass().getSimpleName());
		assertTrue(estagio() instanceof StartScreen);
		assertNotNull(gm());
		assertTrue(gm().itens.size > 300);
		assertNull(campo(estagio(), "btnBaixo3"));
	}

	@Test
	public void aSobraDoPassoDeAtualizacaoContaParaOProximo() throws Exception {
		abreApp();
		Field ultimo = BasicFunctions.class.getDeclaredField("lastFrame");
		ultimo.setAccessible(true);
		// Setting lastFrame to the current state time starts the count from nothing, so 1.5 steps
		// allow one update and leave 0.5; adding 0.6 reaches 1.1, and the second check passes only
		// if that remainder was kept.
		ultimo.setFloat(null, BasicFunctions.getStateTime());
		// passo e meio atualiza, e o meio passo que sobra adianta a proxima
		BasicFunctions.addStateTime(BasicFunctions.FPS * 1.5f);
		assertTrue(BasicFunctions.isUpdatTimeOk());
		BasicFunctions.addStateTime(BasicFunctions.FPS * 0.6f);
		assertTrue(BasicFunctions.isUpdatTimeOk());
	}
}
