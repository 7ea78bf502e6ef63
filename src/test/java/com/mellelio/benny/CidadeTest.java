/*
 * Plays the city screens the way a player would: market, bazaar, parts shop, charity, missions,
 * social sharing and the minigame menu. Each test opens a saved or new game, moves through the
 * screens with the TesteBenny helpers and checks quantities, coins, flags, messages and the stage
 * reached. A refused action is checked twice: the message shown, and the state left unchanged.
 */
package com.mellelio.benny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.content.Intent;

import com.mellelio.benny.model.BasicStage;
import com.mellelio.benny.model.GameStage;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.view.BazarStage;
import com.mellelio.benny.view.CaridadeStage;
import com.mellelio.benny.view.CidadeStage;
import com.mellelio.benny.view.EditaPetStage;
import com.mellelio.benny.view.JogarStage;
import com.mellelio.benny.view.MainStage;
import com.mellelio.benny.view.MercadoStage;
import com.mellelio.benny.view.MissoesStage;
import com.mellelio.benny.view.PartesPetStage;
import com.mellelio.benny.view.SocialStage;
import com.mellelio.benny.view.minigames.BennyDiamonds;
import com.mellelio.benny.view.minigames.CorridaBarco;
import com.mellelio.benny.view.minigames.CorridaCarro;
import com.mellelio.benny.view.minigames.DanceDance;
import com.mellelio.benny.view.minigames.EscondeEsconde;
import com.mellelio.benny.view.minigames.JoKenPo;
import com.mellelio.benny.view.minigames.JogarMoeda;
import com.mellelio.benny.view.minigames.JogoDaVelha;
import com.mellelio.benny.view.minigames.Jumper;
import com.mellelio.benny.view.minigames.SpacePong;
import com.mellelio.benny.view.minigames.VinteUm;
import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmAchievement;

/**
 * Os trabalhos na cidade, do jeito que o jogador os faz
 */
public class CidadeTest extends TesteBenny {

	private String mensagem() {
		return BasicFunctions.getMensagemNaTela();
	}

	/**
	 * The two foods cost 20 together. With coins forced to 5 through poeCampo, the next purchase
	 * shows textoNaoTemDinheiro and changes neither the quantity nor the coins.
	 */
	@Test
	public void mercadoVendeDuasComidasEFaltaDinheiroNaoCompra() {
		abreJogoSalvo();
		abreCidade();
		toca(32, 446);
		ateEstagio(MercadoStage.class);
		int moedas = gm().getCoins();
		toca(288, 34);
		assertEquals(1, gm().pegarItemPeloID(1).quantidade);
		toca(96, 446);
		assertEquals(11, estagio().item.ID);
		toca(288, 34);
		assertEquals(1, gm().pegarItemPeloID(11).quantidade);
		assertEquals(moedas - 20, gm().getCoins());

		poeCampo(gm(), "coins", 5);
		toca(288, 34);
		assertEquals(BasicFunctions.idioma.textoNaoTemDinheiro, mensagem());
		assertEquals(1, gm().pegarItemPeloID(11).quantidade);
		assertEquals(5, gm().getCoins());
	}

	/**
	 * Item 87 sets kitBanho and cannot be bought a second time (textoJaPossuiItem, quantity stays
	 * 1); item 28 sets temPa; the medicine is bought once; the seed, item 27, can be bought again,
	 * so two purchases give 2.
	 */
	@Test
	public void bazarVendeItemSementeERemedioUmaVezSoEKitEPaFuncionam() {
		abreJogoSalvo();
		abreCidade();
		toca(288, 446);
		ateEstagio(BazarStage.class);
		toca(240, 240);
		assertEquals(87, estagio().item.ID);
		toca(288, 34);
		assertEquals(1, gm().kitBanho);
		toca(288, 34);
		assertEquals(BasicFunctions.idioma.textoJaPossuiItem, mensagem());
		assertEquals(1, gm().pegarItemPeloID(87).quantidade);
		toca(80, 240);
		toca(80, 240);
		assertEquals(28, estagio().item.ID);
		toca(288, 34);
		assertTrue(gm().temPa);

		toca(128, 446);
		int remedio = estagio().item.ID;
		toca(288, 34);
		assertEquals(1, gm().pegarItemPeloID(remedio).quantidade);
		toca(192, 446);
		assertEquals(27, estagio().item.ID);
		toca(288, 34);
		toca(288, 34);
		assertEquals(2, gm().pegarItemPeloID(27).quantidade);
	}

	@Test
	public void lojaDePartesVendeEDepoisOPetVeste() {
		abreJogoSalvo();
		abreCidade();
		toca(96, 446);
		ateEstagio(PartesPetStage.class);
		toca(240, 240);
		int parte = estagio().item.ID;
		toca(288, 34);
		assertEquals(1, gm().pegarItemPeloID(parte).quantidade);
		toca(32, 34);
		ateEstagio(CidadeStage.class);
		toca(32, 34);
		toca(32, 34);
		ateEstagio(MainStage.class);
		toca(160, 446);
		ateEstagio(EditaPetStage.class);
		toca(240, 240);
		toca(288, 34);
		// The part bought in the shop is what the editor puts in slot 0 after one touch and apply.
		assertEquals(parte, gm().save_partesPet[0]);
	}

	@Test
	public void doacaoTiraMoedasSomaParaAMetaELiberaOPapelDeParede() {
		abreJogoSalvo();
		abreCidade();
		toca(224, 446);
		ateEstagio(CaridadeStage.class);
		toca(288, 34);
		digita("dez");
		// Text that is not a number is refused with textoApenasDinheiro, and the 1000 coins stay
		// untouched.
		assertEquals(BasicFunctions.idioma.textoApenasDinheiro, mensagem());
		assertEquals(1000, gm().getCoins());

		toca(288, 34);
		digita("600");
		assertEquals(400, gm().getCoins());
		assertEquals(600, gm().valorAtualDoacao);
		assertFalse(gm().pegarItemPeloID(103).habilitado);
		toca(288, 34);
		digita("400");
		// 600 and then 400 reach 1000 in total; reaching the goal resets valorAtualDoacao to 0 and
		// enables wallpaper 103.
		assertEquals(1000, gm().acumuladoDoacoes);
		assertEquals(0, gm().valorAtualDoacao);
		assertTrue(gm().pegarItemPeloID(103).habilitado);
	}

	@Test
	public void missaoComItemEPontosCompletaEDesbloqueiaConquistaSemItemRecusa() {
		abreJogoSalvo();
		gm().XPoints = 1000;
		abreCidade();
		toca(96, 34);
		ateEstagio(MissoesStage.class);
		toca(288, 34);
		// Without the hidden item, mission 1 is refused with textoSemItemOculto and missaoAtual
		// stays 1.
		assertEquals(BasicFunctions.idioma.textoSemItemOculto, mensagem());
		assertEquals(1, gm().missaoAtual);

		gm().pegarItemPeloID(335).quantidade = 1;
		Swarm.showLogin();
		toca(288, 34);
		// With item 335 and a Swarm login, mission 1 completes: missaoAtual becomes 2, achievement
		// 14227 is unlocked, the points in missoes[0][2] are taken from XPoints, and the item in
		// missoes[0][1] is enabled.
		assertEquals(2, gm().missaoAtual);
		assertTrue(SwarmAchievement.desbloqueadas.contains(14227));
		assertEquals(1000 - Integer.parseInt(BasicFunctions.idioma.missoes[0][2]), gm().XPoints);
		assertTrue(gm().pegarItemPeloID(Integer.parseInt(BasicFunctions.idioma.missoes[0][1])).habilitado);

		// a missao 13, entre as de 11000 e 13000 pontos, custa 12000
		gm().missaoAtual = 13;
		gm().XPoints = 11999;
		gm().pegarItemPeloID(340).quantidade = 1;
		toca(32, 34);
		ateEstagio(CidadeStage.class);
		toca(96, 34);
		ateEstagio(MissoesStage.class);
		toca(288, 34);
		// 11999 points is one short of the 12000 asked, so mission 13 is refused with
		// textoSemPontosX and does not advance.
		assertEquals(BasicFunctions.idioma.textoSemPontosX, mensagem());
		assertEquals(13, gm().missaoAtual);
	}

	@Test
	public void socialDeUmPetNovoTemLegendaEnquadramentoEFotoEnviada() {
		abreApp();
		toca(32, 34);
		digita("bob");
		ateEstagio(MainStage.class);
		abreCidade();
		toca(224, 34);
		SocialStage social = ateEstagio(SocialStage.class);
		// A new pet's default caption is its upper-cased name ("bob" becomes "BOB").
		assertEquals("BOB", campo(social, "textoCompartilhado"));
		toca(160, 34);
		digita("OLA MUNDO");
		assertEquals("OLA MUNDO", campo(social, "textoCompartilhado"));
		toca(224, 34);
		assertEquals(1, campo(social, "tamanhoBoneco"));
		toca(288, 34);
		quadro();
		// The share chooser intent is checked only after one quadro has run.
		Intent escolha = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
		// a legenda digitada fica ao voltar
		toca(32, 34);
		ateEstagio(CidadeStage.class);
		toca(224, 34);
		ateEstagio(SocialStage.class);
		// The same SocialStage object still holds the typed caption after going out to the city
		// and back.
		assertEquals("OLA MUNDO", campo(social, "textoCompartilhado"));
	}

	@Test
	public void cadaJogoAbreDoMenuEVoltaDepoisDePausar() {
		abreJogoSalvo();
		abreMenuDeJogos();
		// Each row gives the x and y of a menu touch and the stage class that touch must open;
		// there are eleven games.
		Object[][] jogos = { { 40, 390, JogoDaVelha.class }, { 120, 390, VinteUm.class },
				{ 200, 390, EscondeEsconde.class }, { 280, 390, CorridaBarco.class }, { 40, 310, SpacePong.class },
				{ 120, 310, DanceDance.class }, { 200, 310, JogarMoeda.class }, { 280, 310, JoKenPo.class },
				{ 40, 230, Jumper.class }, { 120, 230, CorridaCarro.class }, { 200, 230, BennyDiamonds.class } };
		for (Object[] jogo : jogos) {
			toca((Integer) jogo[0], (Integer) jogo[1]);
			@SuppressWarnings("unchecked")
			GameStage partida = ateEstagio((Class<? extends GameStage>) jogo[2]);
			toca(288, 34);
			toca(302, 462);
			toca(32, 34);
			ateEstagio(JogarStage.class);
			// After pausing and leaving, the menu must be showing, not the game stage that was
			// just played.
			assertFalse(partida == (BasicStage) estagio());
		}
	}
}
