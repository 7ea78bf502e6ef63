/*
 * Holds a game's images, sounds and music as public static fields of libGDX types so any screen
 * can read them without passing objects around. Most fields stay null until loadAssets runs, which
 * creates every Sound, Music and TextureRegion from files under the internal sounds and images
 * folders. The splash region is different: it is built as soon as the class is initialised. The
 * getter methods build a new region on each call instead of storing one. The String fields only
 * hold image paths, and callers load those images themselves.
 */
package com.mellelio.benny.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class Assets {

	/**
	 * Each region in this list is null until loadAssets assigns it. Each one wraps its own whole
	 * Texture, so it covers the full image; none is cut from a shared atlas.
	 */
	public static TextureRegion statusGeral, somOn, somOff, vibracaoOn,
	vibracaoOff, notificacaoOff, notificacaoOn, inglesOn, inglesOff, 
	portuguesOn, portuguesOff, bannerGooglePlay, bannerFacebook, 
	bannerWebsite, btnOff,
	bgPadrao, bgOpcoes, imagemInvisivel, btnAnt, btnAntItem,
	bennyCrush, espuma, espuma2, sabonete1, sabonete2, sabonete3, 
	saboneteA1, saboneteA2, saboneteA3, saboneteB1, saboneteB2, saboneteB3,
	saboneteC1, saboneteC2, saboneteC3, cataporaCorpo, cataporaCabeca,
	diarreia, diarreiaCabeca, fedendo, fedendoCabeca, peludoCorpo,
	peludoCabeca, doenteCabeca, doenteCorpo, dorDeCabeca, gripe;
	
	/**
	 * These are plain relative paths, not loaded images. Whoever reads one must create and later
	 * dispose the Texture itself. The fields are not final, so they are not compile-time
	 * constants: reading one initialises the class, and that runs the splash loader below.
	 */
	public static String jogoDaVelhaBG1 = "images/jogoDaVelhaBG1.png";
	public static String EscondeEscondeBG1 = "images/escondeEscondeFundo.png";
	public static String x1 = "images/x1.png";
	public static String x2 = "images/x2.png";
	public static String x3 = "images/x3.png";
	public static String o1 = "images/o1.png";
	public static String o2 = "images/o2.png";
	public static String o3 = "images/o3.png";
	public static String moitaEscEsc1 = "images/moita1.png";
	public static String moitaEscEsc2 = "images/moita2.png";
	public static String moitaEscEscDet1 = "images/moitaDet.png";
	
	
	/**
	 * In libGDX a Sound is loaded whole into memory for short effects that can overlap. Each field
	 * is null until loadAssets creates it.
	 */
	public static Sound somRemedio, somCompra, somComida, somBebida, 
	somNaturais, somSalgado, somDoce, somBronca, somEditaParte, somPulo,
	somErro, somFotoFlash;
	
	
	/**
	 * Music objects stream from their file and play one track per instance. They stay null until
	 * loadAssets assigns them.
	 */
	public static Music backMusic1, chuveiroMusic,musicaMorte,musicSpin;
	/**
	 * The grouping comments inside this declaration only sort the names by screen. Each name is
	 * still null until loadAssets assigns it.
	 */
	public static TextureRegion btnNext, relampago, 
	btnInformacao, painelInformativo, btnBanho, btnPessoa, btnFoto, btnTarefas, 
	btnRemedios, btnStatus, btnComprar, btnVoltar, btnUsar, btnBronca,
	// Página Principal
	btnGame,btnCasa,btnConquistas,btnLeaderboards,btnGame2,
	// Itens de Presentear
	btnItem,btnSementes,btnComida,btnPa,
	// ITENS DA PÁGINA PRINCIPAL
	btnBazar,btnItens,
	btnBazarBaixo,btnItensBaixo,btnStatusBaixo,
	// Página do shop
	btnShop,btnBlusa,btnShorts,btnsapatos,btnCorridaCarro,
	btnShopBaixo,
	// Opções do overlay
	btnOpcoes,btnPaisagem,btnPaisagem2,btnSair,btnContinuar,btnEnviar,
	btnTexto,btnSocial,btnAjuda, btnAcessoriosCabeca, btnCorpo,
	btnCabeca,btnBoca,btnOlhos,btnCostas,btnCabelo,btnCartas,btnQuintal,
	btnCidade,
	// BTN SWARM
	btnLoginSWARM,btnSalvarSWARM,
	// The Game
	btnJumper,btnJoKenPo,btnCorrida,btnMoeda,btnPausar,btnPingPong,
	btnJogoDaVelha,btnDanceDance,btnEscondeEsconde,btnScoreBoard, 
	// WebSite/GooglePlay
	btnGooglePlay,btnWebsite,btnFacebook,
	infoBoardAzul, infoBoard3Linhas, infoBoard4Linhas,
	btnNextItem, btnComidas, btnBebidas,
	btnSalgados, btnDoces, btnNaturais;
	
	/**
	 * This runs in the static initialiser, on the first access to any static member of Assets,
	 * including a call to loadAssets. So Gdx.files and a GL context must already exist then, or
	 * class initialisation fails.
	 */
	public static TextureRegion splash = new TextureRegion(new Texture(Gdx.files.internal("images/splash.png")));
	
	/**
	 * Each call loads the file again and returns a region over a brand-new Texture. The caller
	 * owns that Texture and frees it through getTexture().dispose(). Calling this on every frame
	 * would create one texture per frame.
	 */
	public static TextureRegion getPartesCorpo() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/partesCorpo.png")));
	}
	
	public static TextureRegion getBtnMercado() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/btnMercado.png")));
	}
	
	public static TextureRegion getBtnCaridade() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/btnCaridade.png")));
	}

	public static TextureRegion getBtnNovoRecorde() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/novoRecorde.png")));
	}
	
	public static TextureRegion getBtnMissao() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/btnMissao.png")));
	}
	
	public static TextureRegion getBtnCarregar() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/btnCarregar.png")));
	}
	
	/**
	 * Like the other getters, nothing is cached here. Two calls give two regions over two separate
	 * Textures that hold the same image.
	 */
	public static TextureRegion getBtnCarregaSWARM() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/btnCarregaSWARM.png")));
	}
	
	public static TextureRegion getBtnSairSWARM() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/btnSairSWARM.png")));
	}
	
	public static TextureRegion getBtnMusica() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/btnMusica.png")));
	}
	/**
	 * The off image is read from images/musicaOff.png, not from a file named after the method. The
	 * manual pair below follows the same pattern.
	 */
	public static TextureRegion getBtnMusicaOff() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/musicaOff.png")));
	}
	
	public static TextureRegion getBtnManual() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/manual.png")));
	}
	public static TextureRegion getBtnManualOff() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/manualOff.png")));
	}
	
	public static TextureRegion getBtnPessoaBaixo() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/btnPessoaBaixo.png")));
	}
	
	public static TextureRegion getBtnSementeBaixo() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/btnSementeBaixo.png")));
	}
	
	/**
	 * Every call builds a fresh Texture here too, so a screen that shows this image should keep
	 * the returned region instead of calling the method again.
	 */
	public static TextureRegion getStartScreen() {
		return new TextureRegion(new Texture(Gdx.files.internal("images/startScreen.png")));
	}
	
	
	/**
	 * Must run after libGDX has set up Gdx.audio, Gdx.files and the GL context, and before any
	 * field here is read. Each call creates new Sound, Music and Texture objects and repoints the
	 * fields at them. If a file cannot be read, the libGDX constructor throws a
	 * GdxRuntimeException; the method stops there, and every field assigned after that point stays
	 * as it was.
	 */
	public static void loadAssets() {
		
		// Sounds come first, but their order against the images does not matter. Each assignment
		// stands alone, apart from the flips further down.
		somRemedio = Gdx.audio.newSound(Gdx.files.internal("sounds/bonus_1.ogg"));
		somCompra = Gdx.audio.newSound(Gdx.files.internal("sounds/antique_cash_register_punching_single_key.ogg"));
		somComida = Gdx.audio.newSound(Gdx.files.internal("sounds/funny_bite.ogg"));
		somBebida = Gdx.audio.newSound(Gdx.files.internal("sounds/drink_slurp_from_cup_001.ogg"));
		somNaturais = Gdx.audio.newSound(Gdx.files.internal("sounds/eat_crunch_apple_002.ogg"));		
		somSalgado = Gdx.audio.newSound(Gdx.files.internal("sounds/person_bites_on_breadstick.ogg"));		
		somDoce = Gdx.audio.newSound(Gdx.files.internal("sounds/human_eat_chew_on_wine_gum_sweet_003.ogg"));
		somBronca = Gdx.audio.newSound(Gdx.files.internal("sounds/cartoon_dazed_headshake_vocal_2.ogg"));
		somEditaParte = Gdx.audio.newSound(Gdx.files.internal("sounds/multimedia_event_tone_3.ogg"));
		somPulo = Gdx.audio.newSound(Gdx.files.internal("sounds/jumping_teon.ogg"));
		// The mp3 and ogg files go through the same newSound call. libGDX picks the decoder from
		// the file's extension.
		somErro = Gdx.audio.newSound(Gdx.files.internal("sounds/impact_pots_and_pans_crash_002.mp3"));
		somFotoFlash = Gdx.audio.newSound(Gdx.files.internal("sounds/camera_shutter_release_nikon_f4_002.mp3"));
			
		// These four are streamed as Music rather than loaded as Sound, so longer tracks are not
		// decoded into memory all at once.
		chuveiroMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/shower_running_001.ogg"));
		backMusic1 = Gdx.audio.newMusic(Gdx.files.internal("sounds/fourth_and_two.ogg"));
		musicaMorte = Gdx.audio.newMusic(Gdx.files.internal("sounds/the_meaning_sad_sombre_orchestral_score.ogg"));
		musicSpin = Gdx.audio.newMusic(Gdx.files.internal("sounds/rope_spin_in_air_like_lasso_version_4.mp3"));
		
		btnBazarBaixo = new TextureRegion(new Texture(Gdx.files.internal("images/btnBazarBaixo.png")));
		btnItensBaixo = new TextureRegion(new Texture(Gdx.files.internal("images/btnItensBaixo.png")));
		btnStatusBaixo = new TextureRegion(new Texture(Gdx.files.internal("images/btnStatusBaixo.png")));
		btnPa = new TextureRegion(new Texture(Gdx.files.internal("images/btnPa.png")));
		// This field takes images/branco.png, not a file with its own name, so changing that image
		// changes what relampago shows.
		relampago = new TextureRegion(new Texture(Gdx.files.internal("images/branco.png")));	
		
		painelInformativo = new TextureRegion(new Texture(Gdx.files.internal("images/painelInformacao.png")));
		btnAcessoriosCabeca = new TextureRegion(new Texture(Gdx.files.internal("images/acessoriosCabeca.png")));	
		
		btnInformacao = new TextureRegion(new Texture(Gdx.files.internal("images/btnInformacao.png")));	
		btnCorpo = new TextureRegion(new Texture(Gdx.files.internal("images/corpo.png")));			
		btnBlusa = new TextureRegion(new Texture(Gdx.files.internal("images/blusa.png")));				
		btnShorts = new TextureRegion(new Texture(Gdx.files.internal("images/shorts.png")));		
		btnsapatos = new TextureRegion(new Texture(Gdx.files.internal("images/sapatos.png")));	
		btnCabeca = new TextureRegion(new Texture(Gdx.files.internal("images/cabeca.png")));	
		btnBoca = new TextureRegion(new Texture(Gdx.files.internal("images/boca.png")));	
		btnOlhos = new TextureRegion(new Texture(Gdx.files.internal("images/olhos.png")));	
		btnCabelo = new TextureRegion(new Texture(Gdx.files.internal("images/cabelo.png")));	
		btnCostas = new TextureRegion(new Texture(Gdx.files.internal("images/costas.png")));	
		btnComidas = new TextureRegion(new Texture(Gdx.files.internal("images/btnComidas.png")));	
		btnBebidas = new TextureRegion(new Texture(Gdx.files.internal("images/btnBebidas.png")));	
		btnSalgados = new TextureRegion(new Texture(Gdx.files.internal("images/btnSalgados.png")));	
		btnDoces = new TextureRegion(new Texture(Gdx.files.internal("images/btnDoces.png")));	
		btnNaturais = new TextureRegion(new Texture(Gdx.files.internal("images/btnNaturais.png")));	
		btnBazar = new TextureRegion(new Texture(Gdx.files.internal("images/btnBazar.png")));	
		btnItens = new TextureRegion(new Texture(Gdx.files.internal("images/btnItens.png")));		
		btnShop = new TextureRegion(new Texture(Gdx.files.internal("images/btnShop.png")));		
		btnShopBaixo = new TextureRegion(new Texture(Gdx.files.internal("images/btnShopBaixo.png")));
		btnConquistas = new TextureRegion(new Texture(Gdx.files.internal("images/btnConquistas.png")));			
		btnLeaderboards = new TextureRegion(new Texture(Gdx.files.internal("images/btnLeaderboards.png")));
		btnCasa = new TextureRegion(new Texture(Gdx.files.internal("images/btnCasa.png")));
		btnGame = new TextureRegion(new Texture(Gdx.files.internal("images/btnGame.png")));
		btnRemedios = new TextureRegion(new Texture(Gdx.files.internal("images/btnRemedios.png")));	
		btnStatus = new TextureRegion(new Texture(Gdx.files.internal("images/btnStatus.png")));	
		btnItem = new TextureRegion(new Texture(Gdx.files.internal("images/btnItem.png")));	
		btnUsar = new TextureRegion(new Texture(Gdx.files.internal("images/btnUsar.png")));	
		btnComprar = new TextureRegion(new Texture(Gdx.files.internal("images/btnComprar.png")));	
		btnVoltar = new TextureRegion(new Texture(Gdx.files.internal("images/btnVoltar.png")));	
		btnSair = new TextureRegion(new Texture(Gdx.files.internal("images/btnSair.png")));	
		btnContinuar = new TextureRegion(new Texture(Gdx.files.internal("images/btnContinuar.png")));
		btnPausar = new TextureRegion(new Texture(Gdx.files.internal("images/btnPause.png")));
		btnPaisagem = new TextureRegion(new Texture(Gdx.files.internal("images/btnPaisagem.png")));	
		btnPaisagem2 = new TextureRegion(new Texture(Gdx.files.internal("images/btnPaisagem2.png")));
		btnEnviar = new TextureRegion(new Texture(Gdx.files.internal("images/btnEnviar.png")));	
		btnTexto = new TextureRegion(new Texture(Gdx.files.internal("images/btnTexto.png")));
		btnComida = new TextureRegion(new Texture(Gdx.files.internal("images/btnComida.png")));
		btnOpcoes = new TextureRegion(new Texture(Gdx.files.internal("images/btnOpcoes.png")));	
		// btnSocial is read from btnConexao.png. Renaming one of them needs the other changed too.
		btnSocial = new TextureRegion(new Texture(Gdx.files.internal("images/btnConexao.png")));	
		btnBanho = new TextureRegion(new Texture(Gdx.files.internal("images/btnBanho.png")));
		btnFoto = new TextureRegion(new Texture(Gdx.files.internal("images/btnFoto.png")));
		btnTarefas = new TextureRegion(new Texture(Gdx.files.internal("images/btnTarefas.png")));
		btnSementes = new TextureRegion(new Texture(Gdx.files.internal("images/btnSementes.png")));
		btnAjuda = new TextureRegion(new Texture(Gdx.files.internal("images/btnAjuda.png")));
		btnBronca = new TextureRegion(new Texture(Gdx.files.internal("images/btnBronca.png")));
		somOn = new TextureRegion(new Texture(Gdx.files.internal("images/somOn.png")));
		somOff = new TextureRegion(new Texture(Gdx.files.internal("images/somOff.png")));
		vibracaoOn = new TextureRegion(new Texture(Gdx.files.internal("images/vibracaoOn.png")));
		vibracaoOff = new TextureRegion(new Texture(Gdx.files.internal("images/vibracaoOff.png")));
		notificacaoOn = new TextureRegion(new Texture(Gdx.files.internal("images/notificacaoOn.png")));
		notificacaoOff = new TextureRegion(new Texture(Gdx.files.internal("images/notificacaoOff.png")));
		
		btnLoginSWARM = new TextureRegion(new Texture(Gdx.files.internal("images/btnLoginSWARM.png")));
		btnSalvarSWARM = new TextureRegion(new Texture(Gdx.files.internal("images/btnSalvarSWARM.png")));
		
		inglesOn = new TextureRegion(new Texture(Gdx.files.internal("images/inglesOn.png")));
		inglesOff = new TextureRegion(new Texture(Gdx.files.internal("images/inglesOff.png")));
		portuguesOn = new TextureRegion(new Texture(Gdx.files.internal("images/portuguesOn.png")));
		portuguesOff = new TextureRegion(new Texture(Gdx.files.internal("images/portuguesOff.png")));
		btnPessoa = new TextureRegion(new Texture(Gdx.files.internal("images/btnPessoa.png")));
		// The scoreboard button comes from images/scoreboard.png, with no btn prefix.
		btnScoreBoard = new TextureRegion(new Texture(Gdx.files.internal("images/scoreboard.png")));
		
		// The two info boards map to files by order, not by name: infoBoard3Linhas comes from
		// infoBoard.png and infoBoard4Linhas from infoBoard2.png.
		infoBoard3Linhas = new TextureRegion(new Texture(Gdx.files.internal("images/infoBoard.png")));
		infoBoard4Linhas = new TextureRegion(new Texture(Gdx.files.internal("images/infoBoard2.png")));
		infoBoardAzul = new TextureRegion(new Texture(Gdx.files.internal("images/infoBoardAzul.png")));
		
		bannerGooglePlay = new TextureRegion(new Texture(Gdx.files.internal("images/bannerGooglePlay.png")));
		bannerFacebook = new TextureRegion(new Texture(Gdx.files.internal("images/bannerFacebook.png")));
		bannerWebsite = new TextureRegion(new Texture(Gdx.files.internal("images/bannerWebsite.png")));
		btnWebsite = new TextureRegion(new Texture(Gdx.files.internal("images/btnWebsite.png")));
		// The path is spelled btnGoogleplay.png with a lowercase p. Internal file lookups match
		// the name exactly as written.
		btnGooglePlay = new TextureRegion(new Texture(Gdx.files.internal("images/btnGoogleplay.png")));
		btnFacebook = new TextureRegion(new Texture(Gdx.files.internal("images/btnFacebook.png")));
		btnOff = new TextureRegion(new Texture(Gdx.files.internal("images/btnOff.png")));
		
		// Backgrounds come from the wallpapers subfolder. bgPadrao points at a numbered file
		// there, so swapping the default background only means changing this path.
		bgPadrao= new TextureRegion(new Texture(Gdx.files.internal("images/wallpapers/346.png")));
		bgOpcoes= new TextureRegion(new Texture(Gdx.files.internal("images/wallpapers/opcoes.png")));
		imagemInvisivel= new TextureRegion(new Texture(Gdx.files.internal("images/invisivel.png")));
		btnNext = new TextureRegion(new Texture(Gdx.files.internal("images/next.png")));
		// The "previous" arrow is the "next" image mirrored horizontally
		btnAnt = new TextureRegion(new Texture(Gdx.files.internal("images/next.png")));
		// flip(true, false) swaps the region's left and right texture coordinates and leaves the
		// pixels alone. It is safe here because btnAnt has its own Texture, so btnNext keeps its
		// normal direction.
		btnAnt.flip(true, false);
		
		btnNextItem = new TextureRegion(new Texture(Gdx.files.internal("images/btnNextItem.png")));
		// The same image is loaded a second time as a new Texture and region. Flipping only
		// btnAntItem then leaves btnNextItem unmirrored, which would not hold if both fields
		// shared one region.
		btnAntItem = new TextureRegion(new Texture(Gdx.files.internal("images/btnNextItem.png")));
		btnAntItem.flip(true, false);
		
		btnJogoDaVelha = new TextureRegion(new Texture(Gdx.files.internal("images/jogoDaVelha.png")));
		btnEscondeEsconde = new TextureRegion(new Texture(Gdx.files.internal("images/jogoEscondeEsconde.png")));
		btnCorrida = new TextureRegion(new Texture(Gdx.files.internal("images/btnCorrida.png")));
		btnPingPong = new TextureRegion(new Texture(Gdx.files.internal("images/btnPingPong.png")));
		btnJoKenPo = new TextureRegion(new Texture(Gdx.files.internal("images/btnJoKenPo.png")));
		btnDanceDance = new TextureRegion(new Texture(Gdx.files.internal("images/btnDanceDance.png")));
		btnJumper = new TextureRegion(new Texture(Gdx.files.internal("images/btnJumper.png")));
		btnCorridaCarro = new TextureRegion(new Texture(Gdx.files.internal("images/btnCorridaCarro.png")));
		btnMoeda = new TextureRegion(new Texture(Gdx.files.internal("images/btnMoeda.png")));
		btnCartas = new TextureRegion(new Texture(Gdx.files.internal("images/btnCartas.png")));
		btnQuintal = new TextureRegion(new Texture(Gdx.files.internal("images/btnQuintal.png")));
		btnCidade = new TextureRegion(new Texture(Gdx.files.internal("images/btnCidade.png")));
		// btnGame2 is read from btnJogar2.png rather than a btnGame2 file.
		btnGame2 = new TextureRegion(new Texture(Gdx.files.internal("images/btnJogar2.png")));		
		
		bennyCrush = new TextureRegion(new Texture(Gdx.files.internal("images/bennyCrush.png")));
		
		espuma = new TextureRegion(new Texture(Gdx.files.internal("images/espuma.png")));
		espuma2 = new TextureRegion(new Texture(Gdx.files.internal("images/espuma2.png")));
		
		// The three unlettered soap regions take the highest-numbered sponge files: sabonete1 is
		// esponja10, sabonete2 is esponja11 and sabonete3 is esponja12.
		sabonete1 = new TextureRegion(new Texture(Gdx.files.internal("images/esponja10.png")));
		sabonete2 = new TextureRegion(new Texture(Gdx.files.internal("images/esponja11.png")));
		sabonete3 = new TextureRegion(new Texture(Gdx.files.internal("images/esponja12.png")));
		
		// The lettered sets take the files in order of three. Set A is esponja1 to 3, set B
		// (below) is 4 to 6, and set C is 7 to 9. For example, saboneteB2 maps to esponja5, since
		// 3 + 2 = 5.
		saboneteA1 = new TextureRegion(new Texture(Gdx.files.internal("images/esponja1.png")));
		saboneteA2 = new TextureRegion(new Texture(Gdx.files.internal("images/esponja2.png")));
		saboneteA3 = new TextureRegion(new Texture(Gdx.files.internal("images/esponja3.png")));
		
		saboneteB1 = new TextureRegion(new Texture(Gdx.files.internal("images/esponja4.png")));
		saboneteB2 = new TextureRegion(new Texture(Gdx.files.internal("images/esponja5.png")));
		saboneteB3 = new TextureRegion(new Texture(Gdx.files.internal("images/esponja6.png")));
		
		saboneteC1 = new TextureRegion(new Texture(Gdx.files.internal("images/esponja7.png")));
		saboneteC2 = new TextureRegion(new Texture(Gdx.files.internal("images/esponja8.png")));
		saboneteC3 = new TextureRegion(new Texture(Gdx.files.internal("images/esponja9.png")));
		
		// From here the images come from the images/status subfolder. Most states have a body
		// image and a head image, in separate fields.
		cataporaCorpo = new TextureRegion(new Texture(Gdx.files.internal("images/status/cataporaCorpo.png")));
		cataporaCabeca = new TextureRegion(new Texture(Gdx.files.internal("images/status/cataporaCabeca.png")));
		
		diarreia = new TextureRegion(new Texture(Gdx.files.internal("images/status/diarreia.png")));
		diarreiaCabeca = new TextureRegion(new Texture(Gdx.files.internal("images/status/diarreiaCabeca.png")));
		
		fedendo = new TextureRegion(new Texture(Gdx.files.internal("images/status/fedendo.png")));
		fedendoCabeca = new TextureRegion(new Texture(Gdx.files.internal("images/status/fedendoCabeca.png")));
		
		peludoCorpo = new TextureRegion(new Texture(Gdx.files.internal("images/status/peludoCorpo.png")));
		peludoCabeca = new TextureRegion(new Texture(Gdx.files.internal("images/status/peludoCabeca.png")));
		
		doenteCabeca = new TextureRegion(new Texture(Gdx.files.internal("images/status/doenteCabeca.png")));
		doenteCorpo = new TextureRegion(new Texture(Gdx.files.internal("images/status/doenteCorpo.png")));
		
		// dorDeCabeca and gripe have a single image each, unlike the body and head pairs above.
		dorDeCabeca = new TextureRegion(new Texture(Gdx.files.internal("images/status/dorDeCabeca.png")));
		gripe = new TextureRegion(new Texture(Gdx.files.internal("images/status/gripe.png")));
		
		// statusGeral is read from statusDiversos.png. It is the last assignment, so when
		// loadAssets returns normally, every region in the first declaration list has been set.
		statusGeral = new TextureRegion(new Texture(Gdx.files.internal("images/status/statusDiversos.png")));
	}
}
