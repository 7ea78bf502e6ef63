/*
 * Plays the home screens the way a player would. Each test starts from abreApp or abreJogoSalvo,
 * drives the game with the TesteBenny helpers (toca, digita, tique, quadro, espera), then checks
 * GameManager fields, the stage reached, the last on-screen message and the stored preferences.
 * Fields are set directly on gm() before an action, so each expected value is a known difference;
 * for example, fome set to 50 reads 48 after one tique.
 */
package com.mellelio.benny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Calendar;

import org.junit.Test;

import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.mellelio.benny.enumerators.BobStatus;
import com.mellelio.benny.enumerators.Climas;
import com.mellelio.benny.enumerators.EstagiosDaPlanta;
import com.mellelio.benny.enumerators.Horarios;
import com.mellelio.benny.model.Button;
import com.mellelio.benny.model.Mensagem;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.Idioma_EnUs;
import com.mellelio.benny.view.BanhoStage;
import com.mellelio.benny.view.ComidaStage;
import com.mellelio.benny.view.EditaPetStage;
import com.mellelio.benny.view.ItensStage;
import com.mellelio.benny.view.MainStage;
import com.mellelio.benny.view.MorteStage;
import com.mellelio.benny.view.OpcoesStage;
import com.mellelio.benny.view.QuintalStage;
import com.mellelio.benny.view.SetupScreen;
import com.mellelio.benny.view.StartScreen;
import com.mellelio.benny.view.StatusStage;
import com.mellelio.benny.view.TarefasStage;
import com.mellelio.benny.view.WallpapersStage;
import com.swarmconnect.Swarm;

/**
 * Os trabalhos em casa, do jeito que o jogador os faz
 */
public class CasaTest extends TesteBenny {

	/**
	 * Returns the text most recently passed to BasicFunctions.setMensagemNaTela, which is how
	 * refusals and confirmations are checked.
	 */
	private String mensagem() {
		return BasicFunctions.getMensagemNaTela();
	}

	/**
	 * After a valid name the pet starts with the name upper-cased ("rex" becomes "REX"), body part
	 * 122 in slot 0, one unit of item 52, 1000 coins and exactly two informative texts, the first
	 * being info1.
	 */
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

	/**
	 * disciplina is changed after loading and the app is closed. Reopening must bring back the
	 * value written on close (42, within 1.01), not the value read before the change. A stored
	 * petStatus of MORTO then opens the game on MorteStage.
	 */
	@Test
	public void jogoSalvoVoltaDepoisDeFecharEPetMortoAbreAMorte() {
		abreJogoSalvo();
		toca(96, 446);
		float disciplina = gm().getDisciplina();
		gm().disciplina = 42;
		fechaApp();
		abreApp();
		toca(160, 34);
		ateEstagio(MainStage.class);
		assertEquals(42f, gm().getDisciplina(), 1.01f);
		assertNotEquals(disciplina, gm().getDisciplina(), 0.01f);

		preferencias().edit().putString("petStatus", "MORTO").commit();
		abreApp();
		toca(160, 34);
		ateEstagio(MorteStage.class);
	}

	@Test
	public void statusCaiJogandoEFora() {
		abreJogoSalvo();
		gm().fome = 50;
		tique();
		// One tique lowers fome by 2: 50 becomes 48.
		assertEquals(48f, gm().getFome(), 0.01f);

		// fora por duas horas: 10 passos
		gm().fome = 41;
		fechaApp();
		preferencias().edit().putString("dateTime",
				Long.toString(System.currentTimeMillis() - 2 * 3600 * 1000L)).commit();
		abreApp();
		toca(160, 34);
		ateEstagio(MainStage.class);
		// 41 minus the 10 steps away gives 31, so each step away costs one point of fome; at 31
		// the pet status is FOME.
		assertEquals(31f, gm().getFome(), 0.01f);
		assertEquals(BobStatus.FOME, gm().bobStatus);

		// o botao de informacao mostra a dica da fome
		gm().textosInformativos.clear();
		gm().setTextoInformacao(BasicFunctions.idioma.infoFome);
		toca(282, 366);
		assertTrue(gm().informacao);
		// The informative text shown is the one set just before the touch, since the list was
		// cleared first.
		assertEquals(BasicFunctions.idioma.infoFome.getTitulo(), gm().textoInformativo.getTitulo());
	}

	@Test
	public void broncaAumentaADisciplina() {
		abreJogoSalvo();
		gm().disciplina = 50;
		toca(96, 446);
		// One scolding adds 10 disciplina: 50 becomes 60.
		assertEquals(60f, gm().getDisciplina(), 0.01f);
	}

	@Test
	public void comeDeDuasCategoriasERecusaSemFomeOuSemQuantidade() {
		abreJogoSalvo();
		gm().fome = 50;
		gm().energia = 50;
		gm().pegarItemPeloID(1).quantidade = 1;
		gm().pegarItemPeloID(12).quantidade = 1;
		toca(224, 34);
		ateEstagio(ComidaStage.class);
		assertEquals(1, estagio().item.ID);
		toca(288, 34);
		// Item 1 adds 20 fome (50 to 70) and uses its only unit. The next try, with zero units,
		// shows textoQuantidadeInsuficiente and leaves fome at 70.
		assertEquals(70f, gm().getFome(), 0.01f);
		assertEquals(0, gm().pegarItemPeloID(1).quantidade);
		toca(288, 34);
		assertEquals(BasicFunctions.idioma.textoQuantidadeInsuficiente, mensagem());
		assertEquals(70f, gm().getFome(), 0.01f);

		toca(96, 446);
		assertEquals(12, estagio().item.ID);
		toca(288, 34);
		assertEquals(60f, gm().getEnergia(), 0.01f);
		// Item 12 adds 10 energia (50 to 60) and 5 fome (70 to 75).
		assertEquals(75f, gm().getFome(), 0.01f);

		// de barriga cheia recusa
		gm().fome = gm().getMaxValorStatus();
		gm().pegarItemPeloID(1).quantidade = 1;
		toca(32, 446);
		toca(288, 34);
		// With fome at its maximum the pet refuses, and the unit of item 1 is not used.
		assertEquals(BasicFunctions.idioma.textoNaoQuer, mensagem());
		assertEquals(1, gm().pegarItemPeloID(1).quantidade);
	}

	@Test
	public void remedioCuraADoencaETiraADica() {
		abreJogoSalvo();
		gm().saude = 10;
		gm().fome = 10;
		gm().pegarItemPeloID(15).quantidade = 1;
		tique();
		toca(32, 34);
		ateEstagio(ItensStage.class);
		// saude and fome at 10 followed by a tique make the pet DOENTE and add the illness hint.
		// Item 15 then cures it, is used up and removes the hint.
		assertEquals(BobStatus.DOENTE, gm().bobStatus);
		assertTrue(temDica(BasicFunctions.idioma.infoDoenca));
		toca(160, 446);
		assertEquals(15, estagio().item.ID);
		toca(288, 34);
		assertFalse(gm().isDoente());
		assertEquals(0, gm().pegarItemPeloID(15).quantidade);
		assertFalse(temDica(BasicFunctions.idioma.infoDoenca));
	}

	/**
	 * Matches by title, because the list may hold Mensagem objects other than the idioma instance.
	 */
	private boolean temDica(Mensagem dica) {
		for (Mensagem m : gm().textosInformativos) {
			if (m.getTitulo().equals(dica.getTitulo())) return true;
		}
		return false;
	}

	@Test
	public void esfregarFazEspumaEOChuveiroLimpa() {
		abreJogoSalvo();
		gm().banho = 50;
		toca(224, 446);
		BanhoStage banho = ateEstagio(BanhoStage.class);
		gdx.arrasta(160, 240, 100);
		espera(200);
		// nivelEspuma is read by reflection after the drag; any value above 0 means foam was made.
		assertTrue((Integer) campo(banho, "nivelEspuma") > 0);
		toca(288, 34);
		espera(1500);
		// After the shower runs for 1500 ms, banho must be above its starting 50.
		assertTrue(gm().getBanho() > 50);
		// o chuveiro ligado para ao sair do banho
		assertTrue(Assets.chuveiroMusic.isPlaying());
		toca(32, 34);
		ateEstagio(MainStage.class);
		assertFalse(Assets.chuveiroMusic.isPlaying());
	}

	@Test
	public void tarefaPagaEPetCansadoRecusa() {
		abreJogoSalvo();
		int moedas = gm().getCoins();
		toca(96, 34);
		ateEstagio(TarefasStage.class);
		toca(288, 34);
		// The task pays exactly its item price and shows textoFeito. With energia at 20 the pet
		// refuses with textoNaoVouFazer, and the coins stay where they were.
		assertEquals(moedas + estagio().item.preco, gm().getCoins());
		assertEquals(BasicFunctions.idioma.textoFeito, mensagem());

		gm().energia = 20;
		toca(288, 34);
		assertEquals(BasicFunctions.idioma.textoNaoVouFazer, mensagem());
		assertEquals(moedas + estagio().item.preco, gm().getCoins());
	}

	@Test
	public void papelDeParedeEscolhidoEAplicadoESalvo() {
		abreJogoSalvo();
		gm().pegarItemPeloID(104).quantidade = 1;
		gm().pegarItemPeloID(104).habilitado = true;
		toca(160, 34);
		ateEstagio(WallpapersStage.class);
		// outra parte da casa, fora e de volta: a tela recomeca na sala, com o seu titulo
		toca(96, 446);
		toca(32, 34);
		ateEstagio(MainStage.class);
		toca(160, 34);
		ateEstagio(WallpapersStage.class);
		// After leaving and coming back, the wallpaper screen starts again on the living room,
		// whatever room was chosen before.
		assertEquals(BasicFunctions.idioma.sala, campo(estagio(), "titulo"));
		toca(32, 446);
		// Limited to 10 touches so the test ends even if item 104 never comes up.
		for (int i = 0; i < 10 && estagio().item.ID != 104; i++) {
			toca(240, 240);
		}
		toca(288, 34);
		assertEquals(104, gm().save_wallpapers[0]);
		fechaApp();
		// The saved wallpapersAmbientes string starts with the living-room entry, matching
		// save_wallpapers[0] = 104.
		assertTrue(preferencias().getString("wallpapersAmbientes", "").startsWith("104,"));
	}

	/** Abre o editor do pet e passa as categorias ate os sapatos */
	private void abreEditorNosSapatos() {
		toca(160, 446);
		ateEstagio(EditaPetStage.class);
		for (int i = 0; i < 4; i++) {
			toca(224, 34);
		}
	}

	@Test
	public void editorVesteUmaParteEVoltarSemAplicarDesfaz() {
		abreJogoSalvo();
		gm().pegarItemPeloID(135).quantidade = 1;
		gm().pegarItemPeloID(136).quantidade = 1;
		abreEditorNosSapatos();
		toca(240, 240);
		// Slot 7 holds the shoe part. Applying and leaving keeps 135; changing to 136 and then
		// going back without applying restores 135.
		assertEquals(135, gm().save_partesPet[7]);
		toca(288, 34);
		toca(32, 34);
		ateEstagio(MainStage.class);
		assertEquals(135, gm().save_partesPet[7]);

		// volta a abrir na parte vestida; a seguinte e vestida e desfeita pelo Voltar
		abreEditorNosSapatos();
		assertEquals(135, estagio().item.ID);
		toca(240, 240);
		assertEquals(136, gm().save_partesPet[7]);
		toca(32, 34);
		ateEstagio(MainStage.class);
		assertEquals(135, gm().save_partesPet[7]);
	}

	@Test
	public void sementePlantadaCresceComAduboEAPaTira() {
		abreJogoSalvo();
		gm().pegarItemPeloID(27).quantidade = 1;
		gm().pegarItemPeloID(48).quantidade = 10;
		toca(32, 34);
		ateEstagio(ItensStage.class);
		toca(224, 446);
		toca(288, 34);
		assertTrue(gm().temPlanta);
		assertEquals(EstagiosDaPlanta.FASE1, gm().getPlantaQuintal().estagioDaPlanta);

		toca(160, 446);
		assertEquals(48, estagio().item.ID);
		// cheia, a planta recusa o adubo
		toca(288, 34);
		assertEquals(10, gm().pegarItemPeloID(48).quantidade);
		for (int i = 0; i < 6; i++) {
			tique();
			toca(288, 34);
		}
		assertEquals(4, gm().pegarItemPeloID(48).quantidade);
		assertEquals(EstagiosDaPlanta.FASE3, gm().getPlantaQuintal().estagioDaPlanta);

		gm().temPa = true;
		toca(32, 34);
		ateEstagio(MainStage.class);
		toca(288, 34);
		ateEstagio(QuintalStage.class);
		// With temPa set, one action in the backyard removes the plant.
		toca(160, 34);
		assertFalse(gm().temPlanta);
	}

	@Test
	public void telaDeStatusMostraOPetESeusBotoesChegamAoSwarm() throws Exception {
		abreJogoSalvo();
		Swarm.logOut();
		gm().fome = 30;
		gm().checkBobStatus();
		toca(32, 446);
		ateEstagio(StatusStage.class);
		// getStatus is private, so it is reached by reflection; with fome at 30 after
		// checkBobStatus it returns the fome label.
		Method status = StatusStage.class.getDeclaredMethod("getStatus");
		status.setAccessible(true);
		assertEquals(BasicFunctions.idioma.fome, status.invoke(estagio()));
		toca(96, 34);
		// The test logged out first, so this login comes from the touch on the status screen.
		assertTrue(Swarm.isLoggedIn());
	}

	@Test
	public void opcoesFicamDepoisDeReiniciarESairVoltaAoInicio() {
		abreJogoSalvo();
		toca(288, 446);
		ateEstagio(OpcoesStage.class);
		toca(31, 439);
		toca(191, 439);
		toca(31, 377);
		toca(191, 129);
		toca(191, 315);
		// Choosing English switches BasicFunctions.idioma and renames item 1 to "Chicken"; the
		// English button shows its on image and the Portuguese button its off image.
		assertTrue(BasicFunctions.idioma instanceof Idioma_EnUs);
		assertEquals("Chicken", gm().pegarItemPeloID(1).nome);
		// o idioma escolhido fica aceso
		assertSame(Assets.inglesOn, ((Button) campo(estagio(), "btnIngles")).getImage());
		assertSame(Assets.portuguesOff, ((Button) campo(estagio(), "btnPortugues")).getImage());
		toca(191, 377);
		// The music button toggles opcaoMusicaFundo from 1 to 0 and stops backMusic1, then a
		// second touch sets it back to 1.
		assertEquals(0, gm().opcaoMusicaFundo);
		assertFalse(Assets.backMusic1.isPlaying());
		toca(191, 377);
		assertEquals(1, gm().opcaoMusicaFundo);

		toca(288, 34);
		ateEstagio(StartScreen.class);
		abreApp();
		toca(160, 34);
		ateEstagio(MainStage.class);
		// After going to the start screen and reopening, the sound, vibration, notification and
		// hint options are still off and the language is still English; choosing Portuguese again
		// turns the name back to "Frango".
		assertFalse(gm().opcaoSom);
		assertFalse(gm().opcaoVibracao);
		assertFalse(gm().opcaoNotificacao);
		assertFalse(gm().opcaoDicas);
		assertTrue(BasicFunctions.idioma instanceof Idioma_EnUs);
		toca(288, 446);
		toca(31, 315);
		assertEquals("Frango", gm().pegarItemPeloID(1).nome);
	}

	@Test
	public void petLargadoMorreSozinhoEAPilulaDaVidaRevive() {
		abreJogoSalvo();
		// Every status at 10 with morte at 1: a single tique is enough for the pet to die.
		gm().energia = gm().fome = gm().cansaco = gm().felicidade = gm().saude = gm().banho = gm().disciplina = 10;
		gm().morte = 1;
		tique();
		ateEstagio(MorteStage.class);
		assertTrue(gm().isMorto());

		gm().pegarItemPeloID(19).quantidade = 1;
		toca(32, 34);
		ateEstagio(ItensStage.class);
		toca(160, 446);
		// Item 19 brings the pet back to life and lets the game return to MainStage.
		assertEquals(19, estagio().item.ID);
		toca(288, 34);
		assertFalse(gm().isMorto());
		toca(32, 34);
		ateEstagio(MainStage.class);
	}

	@Test
	public void moedasGanhasSobemONivelETetoELiberamItens() {
		abreJogoSalvo();
		// 9995 accumulated coins plus the pay for one task raises the level to 1, the status
		// ceiling to 101, and unlocks item 138.
		gm().acumuladoCoins = 9995;
		assertFalse(gm().pegarItemPeloID(138).habilitado);
		toca(96, 34);
		ateEstagio(TarefasStage.class);
		toca(288, 34);
		assertEquals(1, gm().level);
		assertEquals(101, gm().getMaxValorStatus());
		assertTrue(gm().pegarItemPeloID(138).habilitado);
	}

	@Test
	public void fundoSegueOPeriodoDoDiaEOClima() {
		abreJogoSalvo();
		int hora = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// Same hour bands as the game: 5 to 7 dawn, 8 to 13 morning, 14 to 16 afternoon, 17 to 19
		// evening, otherwise night.
		Horarios agora = hora >= 5 && hora < 8 ? Horarios.AMANHECER : hora >= 8 && hora < 14 ? Horarios.MANHA
				: hora >= 14 && hora < 17 ? Horarios.TARDE : hora >= 17 && hora < 20 ? Horarios.ENTARDECER
				: Horarios.NOITE;
		// Sets a period that differs from the current one, so one frame must correct horario and
		// load a new background.
		gm().horario = agora == Horarios.MANHA ? Horarios.TARDE : Horarios.MANHA;
		Object fundo = gm().climaBackground;
		quadro();
		assertEquals(agora, gm().horario);
		assertNotSame(fundo, gm().climaBackground);
		String arquivo = ((FileTextureData) gm().climaBackground.getTexture().getTextureData()).getFileHandle().name();
		String clima = gm().clima == Climas.CHOVENDO ? "chovendo" : gm().clima == Climas.NUBLADO ? "nublado" : "ensolarado";
		// The background texture's file name must start with the name of the current weather.
		assertTrue(arquivo, arquivo.startsWith(clima));
		assertEquals(gm().clima == Climas.CHOVENDO, gm().temChuva);

		// a sala (papel 52) nao mostra o clima; o quintal (53) mostra na frente
		assertFalse(gm().temClima);
		toca(288, 34);
		ateEstagio(QuintalStage.class);
		assertTrue(gm().temClima);
		assertFalse(gm().climaTras);
	}

	@Test
	public void diaSoViraQuandoADataAtualPassaDosMarcadores() {
		abreJogoSalvo();
		// The day of the morning marker is kept so it can be compared after the frames.
		int dia = gm().horaManha.get(Calendar.DATE);
		// jogou pela ultima vez num dia 31
		gm().dataAnterior.set(2026, Calendar.OCTOBER, 31);
		for (int i = 0; i < 3; i++) {
			quadro();
		}
		// With dataAnterior in the past, three frames must not move the morning marker to another
		// day.
		assertEquals(dia, gm().horaManha.get(Calendar.DATE));
	}

	@Test
	public void pausaSalvaOJogo() throws Exception {
		abreJogoSalvo();
		gm().disciplina = 33;
		gdx.pumping(() -> controle.pause());
		// pause saves, and disciplina 33 shows up in the comma-separated status string as
		// ",33.0,".
		assertTrue(preferencias().getString("status", ""), preferencias().getString("status", "").contains(",33.0,"));
	}
}
