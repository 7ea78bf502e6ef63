package com.mellelio.benny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.view.MainStage;
import com.mellelio.benny.view.SetupScreen;

/**
 * Os trabalhos em casa, do jeito que o jogador os faz
 */
public class CasaTest extends TesteBenny {

	@Test
	public void jogoNovoPedeNomeMostraPrologoEAbreACasa() {
		abreApp();
		toca(32, 34);
		digita("   ");
		// nome em branco: o dialogo volta
		assertTrue(estagio() instanceof SetupScreen);
		digita("rex");
		ateEstagio(MainStage.class);
		assertEquals("REX", gm().nome);
		assertEquals(122, gm().save_partesPet[0]);
		assertEquals(1, gm().pegarItemPeloID(52).quantidade);
		assertEquals(1000, gm().getCoins());
		assertEquals(BasicFunctions.idioma.info1.getTitulo(), gm().textosInformativos.get(0).getTitulo());
		assertEquals(2, gm().textosInformativos.size);
	}

	@Test
	public void broncaAumentaADisciplina() {
		abreJogoSalvo();
		gm().disciplina = 50;
		toca(96, 446);
		assertEquals(60f, gm().getDisciplina(), 0.01f);
	}
}
