package com.mellelio.benny;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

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
}
