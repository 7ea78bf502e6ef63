/*
 * Keeps the whole pet simulation in one mutable object: the seven status values and the morte
 * countdown, coins, level, the item catalog, the backyard plant, time-of-day weather and a queue
 * of hint messages. The full constructor builds fixed time-of-day markers and the rain animation,
 * then carregaPreferences runs one loader per saved comma-separated block, and
 * posCarregaPreferences builds the item list, applies saved quantities, picks the background and
 * dresses the pet. During play, checkStatusTime decays the stats once every PASSO_DEC_SEG seconds,
 * and checkBobStatus then reclassifies the pet through trocaBobStatus, which prunes stale hints
 * and refills morte. Buying and using items goes through comprarItem and usarItem.
 * salvaDadosGerais writes the same keys back in the field order the loaders expect.
 */
package com.mellelio.benny.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.enumerators.BobStatus;
import com.mellelio.benny.enumerators.Climas;
import com.mellelio.benny.enumerators.EstagiosDaPlanta;
import com.mellelio.benny.enumerators.Horarios;
import com.mellelio.benny.enumerators.Idiomas;
import com.mellelio.benny.enumerators.Itens;
import com.mellelio.benny.interfaces.MetodosEspecificos;
import com.mellelio.benny.utils.Assets;
import com.mellelio.benny.utils.BasicFunctions;
import com.mellelio.benny.utils.Idioma_EnUs;
import com.mellelio.benny.utils.Idioma_PtBr;
import com.mellelio.benny.utils.SwarmConsts;
import com.mellelio.benny.view.BanhoStage;
import com.mellelio.benny.view.CidadeStage;
import com.mellelio.benny.view.JogarStage;
import com.mellelio.benny.view.MainStage;
import com.mellelio.benny.view.OpcoesStage;
import com.mellelio.benny.view.QuintalStage;

import java.util.GregorianCalendar;

/**
 * One instance carries the state for every stage referenced below; the stage fields are public and
 * are never assigned in this class, so they must be set from outside before the wallpaper getters
 * run, or before checkStatusTime reaches its death branch.
 */
public class GameManager {
	
	// quando verdadeiro, o tempo inativo nao e aplicado ao carregar os dados
	public boolean jogoCarregadoViaSWARMCloud = false;
	
	/**
	 * Base ceiling for every status. checarLevel adds the level to it, so level 0 gives 100 and
	 * level 100 gives 200; carregaLevel falls back to it when the saved level string cannot be
	 * parsed.
	 */
	private final int maxValorStatusPadrao = 100;
// Area de flags que mostram se determinado bloco de informacoes ja foram carregado
	public boolean l1 = false;
	/**
	 * Together with l1 above, each of l1 to l11 is set to true by one loader: l1 plant, l2 level,
	 * l3 pet status, l4 options, l5 body parts, l6 wallpapers, l7 game scores, l8 general status,
	 * l9 weather, l10 birth date and l11 last play time. Nothing in this class reads them.
	 */
	public boolean l2 = false;
	public boolean l3 = false;
	public boolean l4 = false;
	public boolean l5 = false;
	public boolean l6 = false;
	public boolean l7 = false;
	public boolean l8 = false;
	public boolean l9 = false;
	public boolean l10 = false;
	public boolean l11 = false;
	
	/**
	 * Coins per level step. checarLevel sets level to the largest i up to 100 for which
	 * acumuladoCoins is strictly greater than fatorLevel*i.
	 */
	private int fatorLevel = 10000;
	
	public int bronca = 0;
	public int missaoAtual = 1; 
	/**
	 * Capped at 999999999 by addXPoints. habilitaItensInicioJogo overwrites it with 100 after
	 * adding the starting coins.
	 */
	public int XPoints = 0;
	public int level = 0;
	/**
	 * Grows only with positive addCoins amounts, never with spending, so it counts coins ever
	 * earned and is what checarLevel turns into a level.
	 */
	public int acumuladoCoins = 0;
	/**
	 * The victory and score counters are saved in the gameScores key in a different order from
	 * their declaration here: JogoDaVelha, EscondeEsconde, JogarMoeda, JoKenPo, CorridaBarco,
	 * SpacePong, 21, CorridaCarro, DanceDance, Jumper, Crystals.
	 */
	public int vitoriasAcumuladasJogoDaVelha = 0;
	public int vitoriasAcumuladasEscondeEsconde = 0;
	public int vitoriasAcumuladas21 = 0;
	public int vitoriasAcumuladasJogarMoeda = 0;
	public int vitoriasAcumuladasJoKenPo = 0;
	public int pontosPorPartidaCorridaBarco = 0;
	public int pontosPorPartidaCorridaCarro = 0;
	public int pontosPorPartidaDanceDance = 0;
	public int pontosPorPartidaJumper = 0;
	public int pontosPorPartidaSpacePong = 0;
	public int pontosPorPartidaCrystals = 0;
	
	/**
	 * Zero until carregaLevel, criaMascot or checarLevel assigns it, and limpaDados sets it back
	 * to 0. The ratios in checkBobStatus and mensagem divide by it.
	 */
	public int maxValorStatus; //Estado máximo de energia, comida, etc
	public GregorianCalendar dataNasc;
	/**
	 * The field initializer says MORTO, but the no-argument constructor overrides it with NORMAL,
	 * and the full constructor sets MORTO again before loading the saved status.
	 */
	public BobStatus bobStatus = BobStatus.MORTO;
	/**
	 * Reused buffer returned by getItens. Each call clears and refills it, so a caller that kept
	 * an earlier result sees it replaced.
	 */
	private Array<Item> itensSeparados = new Array<Item>();
	
	/**
	 * Private, so it changes only through addCoins and the status loader. It is capped at
	 * 1000000000.
	 */
	private int coins = 0;
	public int idade; //dias de vida
	/**
	 * comprarItem ties the values to soap items: 0 to item 20, 1 to item 87, 2 to item 117 and 3
	 * to item 107. simulaCompraSabonete keeps only the matching soap.
	 */
	public int kitBanho; //kit de banho equipado (0 a 3)
	
	/**
	 * Both donation values are written as the last two fields, 16 and 17, of the status key.
	 */
	public int acumuladoDoacoes;
	public int valorAtualDoacao;
	
	//variaveis para o clima
	public boolean temClima = false;
	/**
	 * verificaClima sets temClima and climaTras together from a wallpaper code. Nothing else in
	 * this class changes them apart from the resets.
	 */
	public boolean climaTras = false;
	
	/**
	 * setClima clears it and then sets it only in its CHOVENDO branches.
	 */
	public boolean temChuva = false;
	/**
	 * Null means no pet has been named. While it is null, salvaDadosGerais writes nothing at all.
	 */
	public String nome = null;
	public Idiomas idioma = Idiomas.ptBR;
	public boolean opcaoVibracao = true;
	public boolean opcaoSom = true;
	public boolean opcaoNotificacao = true;
	public boolean opcaoDicas = true;
	
	//variaveis gerais
	public MetodosEspecificos metodosEspecificos;
	/**
	 * Hint queue. setTextoInformacao appends a message only when no queued message has the same
	 * title, desempilhaInformacao removes by id, and getTextoInformacao pops from the front.
	 */
	public Array<Mensagem> textosInformativos;
	public MainStage mainStage;
	public BanhoStage banhoStage;
	public QuintalStage quintalStage;
	public CidadeStage cidadeStage;
	public JogarStage jogarStage;
	public BasicStage startScreen;
	public BasicStage morteStage;
	public OpcoesStage opcoesStage;
	/**
	 * Obtained lazily from the "Preferences" store by carregaPreferences or salvaDadosGerais,
	 * whichever runs first.
	 */
	public Preferences preferences;
	
	public Music musicaFundo;
	/**
	 * tocarMusicaFundo treats 0 as music off and any other value as on.
	 */
	public int opcaoMusicaFundo;

	/**
	 * Time of the last save, loaded from the dateTime key. Its difference from now drives the
	 * decay applied for the time the game was closed.
	 */
	public GregorianCalendar dataAnterior;
	/**
	 * Normally the current time. carregaDadosUltimaVezJogou sets it to dataAnterior for a moment
	 * so that horario reflects the period of the last save.
	 */
	public GregorianCalendar dataAtual;
	/**
	 * Seconds left until the next decay step. It counts down by frame delta and is reset to
	 * PASSO_DEC_SEG after each step.
	 */
	private float statusTime;
	/**
	 * Twelve body-part item IDs, where 0 means an empty slot. carregaPartesDoCorpo passes slots 0
	 * to 7, 10 and 9 to the pet.
	 */
	public int[] save_partesPet;
	/**
	 * Five wallpaper item IDs by slot: 0 sala, 1 banheiro, 2 quintal, 3 cidade, 4 jogos, matching
	 * the set/get wallpaper pairs at the end of the class.
	 */
	public int[] save_wallpapers;
	private Array<TextureRegion> chuvaSheet;
	public Animation chuva;
	
	// horarios
	public GregorianCalendar horaAmanhecer;
	/**
	 * The markers for 5:00, 8:00, 14:00, 17:00 and 20:00 are created on the construction day.
	 * checkClimaTime moves all five forward a day at a time, and checkHorario compares dataAtual
	 * against them.
	 */
	public GregorianCalendar horaManha;
	public GregorianCalendar horaTarde;
	public GregorianCalendar horaEntardecer;
	public GregorianCalendar horaNoite;
	
	private Bob bob;
	/**
	 * Shared scratch reference. simulaCompraSabonete and comprarItem overwrite it, and
	 * usarRemedioCurarDoencasimples relies on comerUsarRemedio having just stored the item being
	 * used.
	 */
	public Item item;
	
	//usado no calculo do status conforme o tempo decorrido do desligamento 
	// controla quando o pet morre enquanto o jogo está desligado.
	private float pontoMorte; 
	
	// clima e horario do background
	public Horarios horario;
	public Climas clima;
	public TextureRegion climaBackground;
	public Horarios horarioAtual;
	/**
	 * Meaningful only while temPlanta is true; getPlantaQuintal returns null otherwise.
	 * removePlantaQuintal disposes it and nulls it.
	 */
	private Planta plantaQuintal;
	/**
	 * Each of the seven status floats is kept between 0 and maxValorStatus by addStatus and by the
	 * inactive-time clamp.
	 */
	public float energia;
	public float felicidade;
	public float fome;
	public float saude;
	public float disciplina;
	public float cansaco;
	public float banho;
	/**
	 * Death countdown. trocaBobStatus refills it to maxValorStatus whenever the death condition
	 * does not hold, each decay step lowers it by 1 while the condition does hold, and the pet
	 * dies once it drops below 1.
	 */
	public float morte;
	/**
	 * Plant energy. While it is above 0, each decay step resets mortePlanta to 100; once it
	 * reaches 0, mortePlanta starts counting down instead.
	 */
	public float planta;
	public float mortePlanta; //variavel que controlara o tempo de vida para a planta. Apos chegar ao valor minimo a planta morre.
	public float acumuladoEnergiaPlantaLevel; //variavel que acumula a energia recebida pela planta no decorrer de sua vida, servindo para controlar seu level de crescimento
	/**
	 * Holds a count of decay steps, not seconds: the whole seconds since dataAnterior divided by
	 * PASSO_DEC_SEG.
	 */
	public float difIncrementoDecremento; //auxilia nos calculos do tempo desligado
	
	/**
	 * Receives the front of textosInformativos each time getTextoInformacao finds the queue
	 * non-empty. Otherwise it keeps its last value.
	 */
	public Mensagem textoInformativo = null;
	
	/**
	 * Scratch buffers shared by the loaders, carregaInfoItens and salvaDadosGerais. Each call
	 * overwrites them, so they carry nothing from one call to the next.
	 */
	private String[] temp;
	private String[] temp2;
	private String texto;
	private int cont;
	private String nomes;
	private String pontos;
	/**
	 * The full catalog built by carregaItens. Quantities, enabled flags and level unlocks are all
	 * stored on these Item objects.
	 */
	public Array<Item> itens;
	public boolean temPa; //define se possui uma pa
	public boolean tutorial = false;
	public boolean informacao = false;
	public boolean temPlanta; //define se existe uma planta no quintal
	
	/**
	 * Sets only bobStatus. Items, calendars, preferences, the pet and the hint queue stay null, so
	 * most methods need the other constructor; the inactive-time overload still needs its
	 * arguments and a loaded language.
	 */
	public GameManager() {
		bobStatus = BobStatus.NORMAL;
	}
	
	/**
	 * Resets every field to its starting value, builds the shared objects, and then loads and
	 * applies the saved game.
	 */
	public GameManager(MetodosEspecificos metodos) {
		jogoCarregadoViaSWARMCloud = false;
		l1 = false;
		l2 = false;
		l3 = false;
		l4 = false;
		l5 = false;
		l6 = false;
		l7 = false;
		l8 = false;
		l9 = false;
		l10 = false;
		l11 = false;
		
		informacao = false;
		tutorial = false;
		bronca = 0;
		missaoAtual = 1; 
		XPoints = 0;
		level = 0;
		acumuladoCoins = 0;
		vitoriasAcumuladasJogoDaVelha = 0;
		vitoriasAcumuladasEscondeEsconde = 0;
		vitoriasAcumuladas21 = 0;
		vitoriasAcumuladasJogarMoeda = 0;
		vitoriasAcumuladasJoKenPo = 0;
		pontosPorPartidaCorridaBarco = 0;
		pontosPorPartidaCorridaCarro = 0;
		pontosPorPartidaDanceDance = 0;
		pontosPorPartidaJumper = 0;
		pontosPorPartidaSpacePong = 0;
		pontosPorPartidaCrystals = 0;
		bobStatus = BobStatus.MORTO;
		itensSeparados = new Array<Item>();
		coins = 0;

		//variaveis para o clima
		temClima = false;
		climaTras = false;
		temChuva = false;
		nome = null;
		idioma = Idiomas.ptBR;
		opcaoVibracao = true;
		opcaoSom = true;
		opcaoNotificacao = true;
		opcaoDicas = true;
		
		// variaveis gerais
		metodosEspecificos = metodos;
		textosInformativos = new Array<Mensagem>();

		dataNasc = new GregorianCalendar();
		dataAnterior = new GregorianCalendar();
		dataAtual = new GregorianCalendar();
		// The first decay step happens one full interval after construction.
		statusTime = BasicFunctions.PASSO_DEC_SEG;
		save_partesPet = new int[12];
		save_wallpapers = new int[5];
		
		
		// Four rain frames, each loaded as its own Texture and shown for one second per frame.
		chuvaSheet = new Array<TextureRegion>(4);
		chuvaSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/chuva1.png"))));
		chuvaSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/chuva2.png"))));
		chuvaSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/chuva3.png"))));
		chuvaSheet.add(new TextureRegion(new Texture(Gdx.files.internal("images/chuva4.png"))));
		chuva = new Animation(1F, chuvaSheet, 5);

		// horarios
		horaAmanhecer = new GregorianCalendar();
		horaManha = new GregorianCalendar();
		horaTarde = new GregorianCalendar();
		horaEntardecer = new GregorianCalendar();
		horaNoite = new GregorianCalendar();

		// Only the hour, minute and second are set, so each marker keeps the construction day as
		// its date.
		horaAmanhecer.set(GregorianCalendar.HOUR_OF_DAY, 5);
		horaAmanhecer.set(GregorianCalendar.MINUTE, 0);
		horaAmanhecer.set(GregorianCalendar.SECOND, 0);
		
		horaManha.set(GregorianCalendar.HOUR_OF_DAY, 8);
		horaManha.set(GregorianCalendar.MINUTE, 0);
		horaManha.set(GregorianCalendar.SECOND, 0);

		horaTarde.set(GregorianCalendar.HOUR_OF_DAY, 14);
		horaTarde.set(GregorianCalendar.MINUTE, 0);
		horaTarde.set(GregorianCalendar.SECOND, 0);

		horaEntardecer.set(GregorianCalendar.HOUR_OF_DAY, 17);
		horaEntardecer.set(GregorianCalendar.MINUTE, 0);
		horaEntardecer.set(GregorianCalendar.SECOND, 0);

		horaNoite.set(GregorianCalendar.HOUR_OF_DAY, 20);
		horaNoite.set(GregorianCalendar.MINUTE, 0);
		horaNoite.set(GregorianCalendar.SECOND, 0);
		
		bob = new Bob();
		carregaPreferences(); //carrega as informacoes na memoria a partir das cnfiguracoes salvas
		// Must follow carregaPreferences, because it needs the loaded idioma, kitBanho,
		// save_partesPet and horario.
		posCarregaPreferences();
	}

	/**
	 * Installs the language object for idioma, falling back to English on any exception. When the
	 * game is running, it builds or renames the catalog from the language's item list. On later
	 * calls the existing Item objects are kept, so owned quantities and enabled flags survive a
	 * language switch and only the names change, matched by ID.
	 */
	public void carregaItens(){
		try{
			switch (idioma) {
			case ptBR:
					BasicFunctions.idioma = new Idioma_PtBr();
				break;
			case enUS:
					BasicFunctions.idioma = new Idioma_EnUs();
				break;
			default:
					BasicFunctions.idioma = new Idioma_EnUs();
				break;
			}
		}catch (Exception e) {
			idioma = Idiomas.enUS;
			BasicFunctions.idioma = new Idioma_EnUs();
		}
		
 		// When jogoEmExecucao is false, the catalog is left exactly as it was, which may be null.
 		if(BasicFunctions.jogoEmExecucao){
			BasicFunctions.idioma.Init();
			Array<Item> novosItens = BasicFunctions.idioma.getItens();
		
			// A null or empty list takes the language's Items directly, so the catalog holds those
			// same objects.
			if(itens == null || itens != null && itens.size == 0){
				itens = new Array<Item>(novosItens.size);
				itens.addAll(novosItens);
			}else{
				for (Item item : itens) {
					for (Item itemNovo : novosItens) {
						if(item.ID == itemNovo.ID){
							item.nome = itemNovo.nome;
							break;
						}
					}
				}
			}
			// The language's list is cleared after use; the Items copied into itens stay in itens.
			if(novosItens != null)
				novosItens.clear();
		}
	}
	
	/**
	 * Items come first because carregaInfoItens and carregaPartesDoCorpo look items up by ID.
	 * checkClimaTime may already call setClima when the period changed since the last save, and
	 * the explicit setClima afterwards loads the background again, so the texture is built once or
	 * twice.
	 */
	public void posCarregaPreferences(){
		carregaItens();
		carregaInfoItens();
		
		checkClimaTime();
		setClima();
		
		carregaPartesDoCorpo();
		checkBobStatus();
	}
	
	/**
	 * Returns to a fresh-pet state without touching nome, options, preferences or the plant
	 * object. trocaBobStatus runs before the stats and morte are zeroed, so the morte refill it
	 * may do is overwritten below. Items are cleared from the list, but the list object is kept.
	 */
	public void limpaDados(){
		statusTime = 0;
		bronca = 0;
		missaoAtual = 1; 
		XPoints = 0;
		limpaGameScores();

		temPa = false; //define se possui uma pa
		temPlanta = false; //define se existe uma planta no quintal
		trocaBobStatus(BobStatus.NORMAL);

		coins = 0;
		maxValorStatus = 0;
		
		idade = 0; //dias de vida
		kitBanho = 0; //kit de banho equipado (0 a 3)
		
		acumuladoDoacoes = 0;
		valorAtualDoacao = 0;
		
		this.difIncrementoDecremento = 0;
		
		this.morte = 0;
		this.mortePlanta = 0; 
		this.planta = 0;
		
		this.banho = 0;
		this.cansaco = 0;
		this.disciplina = 0;
		this.saude = 0;
		this.fome = 0;
		this.felicidade = 0;
		this.energia = 0;
		this.acumuladoCoins = 0; //servira para saber quantas moedas o pet ja recebeu, independente de tê-las gasto. Servira para controlar o level do pet.
		this.temClima = false;
		this.climaTras = false;
		this.temChuva = false; //define se está chaivendo ou não.
		
		if(itens != null)
			itens.clear();
		
		// New zeroed arrays replace the old ones, so every body-part and wallpaper slot reads 0,
		// which pegarItemPeloID resolves to null.
		save_partesPet = null;
		save_wallpapers = null;
		save_partesPet = new int[12];
		save_wallpapers = new int[5];
		
		bob.meuDispose();
		
		jogoCarregadoViaSWARMCloud = false;
		l1 = false;
		l2 = false;
		l3 = false;
		l4 = false;
		l5 = false;
		l6 = false;
		l7 = false;
		l8 = false;
		l9 = false;
		l10 = false;
		l11 = false;
		
	}
	
	/**
	 * Zeroes all eleven score counters. limpaDados and carregaDadosGameScores use it.
	 */
	private void limpaGameScores(){
		vitoriasAcumuladasJogoDaVelha = 0;
		vitoriasAcumuladasEscondeEsconde = 0;
		vitoriasAcumuladasJogarMoeda = 0;
		vitoriasAcumuladasJoKenPo = 0;
		pontosPorPartidaCorridaBarco = 0;
		pontosPorPartidaSpacePong = 0;
		pontosPorPartidaCrystals = 0;
		vitoriasAcumuladas21 = 0;
		pontosPorPartidaCorridaCarro = 0;
		pontosPorPartidaDanceDance = 0;
		pontosPorPartidaJumper = 0;
	}
	
	/**
	 * Applies saved quantities and enabled flags onto the catalog, pairing the k-th ID with the
	 * k-th quantity. For example, IDs "3,28" with quantities "2,1" give item 3 a quantity of 2 and
	 * item 28 a quantity of 1, and item 28 sets temPa. Items that are not listed keep whatever
	 * they had, and an empty string splits into one empty token that matches no ID. itens must be
	 * non-null.
	 */
	public void carregaInfoItens(){
		texto = "";
		pontos = "";
		nomes = "";
		
		nomes = preferences.getString("itensIDS", "");
		pontos = preferences.getString("itensQuantidades", "");

		temp = nomes.split(",");
		temp2 = pontos.split(",");
		cont = -1;
		
		for (String id : temp) {
			cont++;
			for (Item item : itens) {
				if(id.equals(String.valueOf(item.ID))){
					item.quantidade = tryParseInt(temp2[cont]);
					if(item.ID == 28){
						temPa = true;
					}
					break;
				}
			}
		}
		
		// A second pass over a separate list marks only the listed IDs as enabled and never
		// disables any.
		texto = preferences.getString("itensHabilitados", "");
		
		temp = texto.split(",");
		cont = -1;
		for (String id : temp) {
			cont++;
			for (Item item : itens) {
				if(id.equals(String.valueOf(item.ID))){
					item.habilitado = true;
					break;
				}
			}
		}

		// Runs after the quantities are applied, so a saved count for any soap other than the
		// equipped kit is wiped.
		simulaCompraSabonete();
	}
	
	/**
	 * Zeroes the quantities of the three soap items that do not match kitBanho. For example,
	 * kitBanho 2 zeroes 87, 20 and 107 and leaves 117 alone. The default branch covers 0 and any
	 * other value and leaves 20. Missing items are skipped.
	 */
	public void simulaCompraSabonete(){
			switch (kitBanho) {
			case 1:
				item = pegarItemPeloID(20);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(117);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(107);
				if(item != null) item.quantidade = 0;
			break;
			case 2:
				item = pegarItemPeloID(87);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(20);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(107);
				if(item != null) item.quantidade = 0;
			break;
			case 3:
				item = pegarItemPeloID(87);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(117);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(20);
				if(item != null) item.quantidade = 0;
			break;
			default:
				item = pegarItemPeloID(87);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(117);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(107);
				if(item != null) item.quantidade = 0;
			break;
			}
		}
	
	/**
	 * Slot values below 1 become null through pegarItemPeloID, so a cleared array passes ten
	 * nulls. Slots 8 and 11 are not passed.
	 */
	public void carregaPartesDoCorpo(){
		bob.setPartes(pegarItemPeloID(save_partesPet[0]),
				pegarItemPeloID(save_partesPet[1]),
				pegarItemPeloID(save_partesPet[2]),
				pegarItemPeloID(save_partesPet[3]),
				pegarItemPeloID(save_partesPet[4]),
				pegarItemPeloID(save_partesPet[5]),
				pegarItemPeloID(save_partesPet[6]),
				pegarItemPeloID(save_partesPet[7]),
				pegarItemPeloID(save_partesPet[10]),
				pegarItemPeloID(save_partesPet[9]));
	}

	/**
	 * Compares the plain average of the seven stats with the fixed value 20, not with a share of
	 * maxValorStatus, or accepts any illness status. For example, all stats at 15 average 15,
	 * which triggers it. It also queues the info10 hint each time it returns true.
	 */
	private boolean condicaoMorte(){
		if((energia+fome+cansaco+felicidade+saude+banho+disciplina)/7 < 20 || isDoente()){
			
			if(BasicFunctions.idioma != null){
				setTextoInformacao(BasicFunctions.idioma.info10);
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Runs at most one decay step per call, however large delta is. fome drops by 2, and cansaco
	 * drops by 2 while morte is below half the ceiling and by 1 otherwise, then is clamped at 0.
	 * The other stats drop by 1, plus extra steps for each low stat.
	 */
	public void checkStatusTime(float delta_){
		statusTime -= delta_;
		if(statusTime < 0){
			if(fome > 0)
				fome -= 2;
			if(cansaco > 0)
				if(morte < maxValorStatus/2)
					cansaco -= 2;
				else
					cansaco -= 1;
			
			if(cansaco < 0)
				cansaco = 0;
			
			if(banho > 0)
				banho -= 1;
	
			if(felicidade > 0)
				felicidade -= 1;
			// The extra penalties stack. For example, with a ceiling of 100, saude 60, cansaco 35
			// and fome 40, disciplina loses 1 as base, 1 for cansaco below 40 and 1 for fome below
			// 50, which is 3 in this step, as long as it stays above 0 between the checks.
			if(fome < maxValorStatus*0.5f)
				if(felicidade > 0)
					felicidade -= 1;
			
			if(disciplina > 0)
				disciplina -= 1;
			if(saude < maxValorStatus*0.5f)
				if(disciplina > 0)
					disciplina -= 1;
			
			if(cansaco < maxValorStatus*0.4f)
				if(disciplina > 0)
					disciplina -= 1;
	
			if(fome < maxValorStatus*0.5f)
				if(disciplina > 0)
					disciplina -= 1;
		
			if(energia > 0)
				energia -= 1;
			if(saude < maxValorStatus*0.5f)
				if(energia > 0)
					energia -= 1;
		
			if(cansaco < maxValorStatus*0.3f)
				if(energia > 0)
					energia -= 1;
			
			if(fome < maxValorStatus*0.3f)
				if(energia > 0)
					energia -= 1;
					
			if(saude > 0)
				saude -= 1;
			if(cansaco < maxValorStatus*0.3f)
				if(saude > 0)
					saude -= 1;
			
			if(fome < maxValorStatus*0.3f)
				if(saude > 0)
					saude -= 1;
			
			// For a living plant, planta falls by 1 per step and mortePlanta is held at 100. Once
			// planta is 0, mortePlanta falls by 1 per step while the plant hint is queued, and
			// when it also reaches 0 the stage becomes PLANTA_MORTA. Requires plantaQuintal
			// non-null whenever temPlanta is true.
			if(temPlanta){
				if(plantaQuintal.estagioDaPlanta != EstagiosDaPlanta.PLANTA_MORTA){
					if(planta > 0){
						planta -= 1;
						mortePlanta = 100;
					}else if(mortePlanta > 0){
						mortePlanta -= 1;
						setTextoInformacao(BasicFunctions.idioma.infoPlanta);
					}else
						plantaQuintal.estagioDaPlanta = EstagiosDaPlanta.PLANTA_MORTA;
				}
			}
			
			// morte counts down only during steps in which the death condition holds. The pet dies
			// when it goes below 1, and morteStage must already be assigned for the screen switch.
			if(condicaoMorte())
			{
				if(morte > 0)
					morte -= 1;
				
				if(morte < 1){
					matarBob();
					morteStage.callScreen(null, morteStage);
				}
					
			}
			// Reclassifies after the decay, which may refill morte through trocaBobStatus if the
			// death condition has stopped holding.
			checkBobStatus();
			statusTime = BasicFunctions.PASSO_DEC_SEG;
		}
	}
	
	/**
	 * Only the day-of-month field is compared. When the current day is later than the markers'
	 * day, all five markers move forward one day and a dead plant is removed.
	 */
	public void checkClimaTime(){
		if(dataAtual.get(GregorianCalendar.DATE) > horaManha.get(GregorianCalendar.DATE)){
			horaAmanhecer.add(GregorianCalendar.DATE, 1);
			horaManha.add(GregorianCalendar.DATE, 1);
			horaTarde.add(GregorianCalendar.DATE, 1);
			horaEntardecer.add(GregorianCalendar.DATE, 1);
			horaNoite.add(GregorianCalendar.DATE, 1);
			
			if(temPlanta){
				if(plantaQuintal != null)
					if(plantaQuintal.estagioDaPlanta == EstagiosDaPlanta.PLANTA_MORTA){
						removePlantaQuintal();
					}
			}
		}
		  
		// The weather is rerolled and the background reloaded only when the period changes, so
		// clima stays fixed within one period.
		horarioAtual = checkHorario();

		if(horarioAtual != horario){
			horario = horarioAtual;
			checkClima();
			setClima();
		}
	}

	private Horarios checkHorario(){
		// Uses strict after/before, so an instant exactly on a marker, any time before 5:00 or
		// after 20:00, and any time on a later date than the markers all fall through to NOITE.
		// For example, 13:00 on the marker day gives MANHA.
		return (dataAtual.after(horaAmanhecer) && dataAtual.before(horaManha) ? Horarios.AMANHECER : 
			dataAtual.after(horaManha) && dataAtual.before(horaTarde) ? Horarios.MANHA : 
			dataAtual.after(horaTarde) && dataAtual.before(horaEntardecer) ? Horarios.TARDE :
			dataAtual.after(horaEntardecer) && dataAtual.before(horaNoite) ? Horarios.ENTARDECER : 
			Horarios.NOITE);
	}

	public Item pegarItemPeloID(int ID){
		// IDs below 1 return null without scanning, which is how empty save slots holding 0
		// resolve. A linear scan returns the first item with a matching ID, and an unknown ID
		// gives null.
		if(ID >= 1)
			for (Item item : itens) {
				if(item.ID == ID){
					return item;
				}
			}
		return null;
	}
	
	/**
	 * Needs non-null horario and clima, and loads a new texture on every call, releasing the last.
	 */
	public void setClima(){
		// temChuva is cleared first so that only a CHOVENDO branch can turn it back on.
		temChuva = false;
		if(climaBackground != null)
			climaBackground.getTexture().dispose();
		if(horario.equals(Horarios.AMANHECER)){
			switch (clima) {
			case CHOVENDO:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/chovendoTarde.png")));
				temChuva = true;
				break;
			case NUBLADO:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/nubladoAmanhecer.png")));
			break;	
			default:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/ensolaradoAmanhecer.png")));
				break;
			}
		}else if(horario.equals(Horarios.MANHA)){
			switch (clima) {
			case CHOVENDO:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/chovendoManha.png")));
				temChuva = true;
				break;
			case NUBLADO:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/nubladoManha.png")));
			break;	
			default:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/ensolaradoManha.png")));
				break;
			}
		}else if(horario.equals(Horarios.TARDE)){
			switch (clima) {
			case CHOVENDO:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/chovendoManha.png")));
				temChuva = true;
				break;
			case NUBLADO:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/nubladoTarde.png")));
			break;	
			default:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/ensolaradoTarde.png")));
				break;
			}
		}else if(horario.equals(Horarios.ENTARDECER)){
			switch (clima) {
			case CHOVENDO:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/chovendoTarde.png")));
				temChuva = true;
				break;
			case NUBLADO:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/nubladoEntardecer.png")));
			break;	
			default:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/ensolaradoEntardecer.png")));
				break;
			}
		}else if(horario.equals(Horarios.NOITE)){
			switch (clima) {
			case CHOVENDO:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/chovendoNoite.png")));
				temChuva = true;
				break;
			case NUBLADO:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/nubladoNoite.png")));
			break;	
			default:
				climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/ensolaradoNoite.png")));
				break;
			}
		}else{
			climaBackground = new TextureRegion(new Texture(Gdx.files.internal("images/ensolaradoManha.png")));
		}
	
	}
	
	private void checkClima(){
		// Values 1, 2 and 4 give CHOVENDO, 3, 5 and 6 give NUBLADO, and anything else gives
		// ENSOLARADO.
		switch (BasicFunctions.getNumero(10)) {
		case 1:
			clima = Climas.CHOVENDO;
			break;
		case 2:
			clima = Climas.CHOVENDO;
			break;
		case 3:
			clima = Climas.NUBLADO;
			break;
		case 4:
			clima = Climas.CHOVENDO;
			break;
		case 5:
			clima = Climas.NUBLADO;
			break;
		case 6:
			clima = Climas.NUBLADO;
			break;
		default:
			clima = Climas.ENSOLARADO;
		}
	}

	/**
	 * Does nothing for a dead pet. Checks run in order and the first match wins: morte at or below
	 * 0 kills the pet, then the pair illnesses, where saude plus one stat is under 20% of twice
	 * the ceiling, then single stats under 40%, then disciplina. For example, with a ceiling of
	 * 100, saude 10 and fome 25 give 35/200 = 0.175, which is DOENTE.
	 */
	public void checkBobStatus(){
		if(bobStatus != BobStatus.MORTO){
			if(morte <= 0){
				matarBob();
				return;
			}else if(((saude+fome)/(maxValorStatus*2) < 0.2f)){
				trocaBobStatus(BobStatus.DOENTE);
			}else if(((saude+cansaco)/(maxValorStatus*2) < 0.2f)){
				trocaBobStatus(BobStatus.PELUDO);
			}else if(((saude+disciplina)/(maxValorStatus*2) < 0.2f)){
				trocaBobStatus(BobStatus.CATAPORA);
			}else if(((saude+felicidade)/(maxValorStatus*2) < 0.2f)){
				trocaBobStatus(BobStatus.GRIPE);
			}else if(((saude+banho)/(maxValorStatus*2) < 0.2f)){
				trocaBobStatus(BobStatus.DOR_DE_CABECA);
			}else if(((saude+energia)/(maxValorStatus*2) < 0.2f)){
				trocaBobStatus(BobStatus.DIARREIA);
			}else if(saude/maxValorStatus < 0.4f){
				trocaBobStatus(BobStatus.SEM_SAUDE);
				setTextoInformacao(BasicFunctions.idioma.infoSaude);
			}else if(fome/maxValorStatus < 0.4f){
				trocaBobStatus(BobStatus.FOME);
				setTextoInformacao(BasicFunctions.idioma.infoFome);
			}else if(cansaco/maxValorStatus < 0.4f){
				trocaBobStatus(BobStatus.CANSADO);
				setTextoInformacao(BasicFunctions.idioma.infoCansado);
			}else if(felicidade/maxValorStatus < 0.4f){
				trocaBobStatus(BobStatus.TRISTE); 
				setTextoInformacao(BasicFunctions.idioma.infoTriste);
			}else if(banho/maxValorStatus < 0.4f){ 
				trocaBobStatus(BobStatus.FEDENDO);
				setTextoInformacao(BasicFunctions.idioma.info7);
			}else if(energia/maxValorStatus < 0.4f){
				trocaBobStatus(BobStatus.FRACO);
				setTextoInformacao(BasicFunctions.idioma.infoFraco);
			}else if(disciplina/maxValorStatus < 0.6f){
				setTextoInformacao(BasicFunctions.idioma.infoTarefa);
				if(disciplina/maxValorStatus < 0.3f){
					trocaBobStatus(BobStatus.REBELDE);
					setTextoInformacao(BasicFunctions.idioma.info8);
				}
			}else{
				trocaBobStatus(BobStatus.NORMAL);
			}
	
			// The illness hint is built fresh on every call. setTextoInformacao ignores it while a
			// message with the same title is still queued.
			if(isDoente()){
				setTextoInformacao(arrumarTextoDoenca(bobStatus));
			}
		}
	}
	
	private void trocaBobStatus(BobStatus status){
		// Hints belonging to other statuses are dropped from the queue; NORMAL drops all of them.
		// bobStatus is set first so isDoente sees the new status.
		bobStatus = status;
		// Hint pruning needs the game running and a language loaded. The status change and the
		// morte refill below happen either way.
		if(BasicFunctions.jogoEmExecucao && BasicFunctions.idioma != null){
			if(status != BobStatus.SEM_SAUDE){
				desempilhaInformacao(BasicFunctions.idioma.infoSaude);	
			}
			if(status != BobStatus.FOME){
				desempilhaInformacao(BasicFunctions.idioma.infoFome);
			}
			if(status != BobStatus.CANSADO){
				desempilhaInformacao(BasicFunctions.idioma.infoCansado);
			}
			if(status != BobStatus.TRISTE){
				desempilhaInformacao(BasicFunctions.idioma.infoTriste);
			}
			if(status != BobStatus.FEDENDO){
				desempilhaInformacao(BasicFunctions.idioma.info7);
			}
			if(status != BobStatus.FRACO){
				desempilhaInformacao(BasicFunctions.idioma.infoFraco);
			}
			if(status != BobStatus.REBELDE){
				desempilhaInformacao(BasicFunctions.idioma.info8);
			}
			
			// The illness hint is dropped whenever the new status is not one of the six illnesses.
			if(!isDoente()){
				desempilhaInformacao(BasicFunctions.idioma.infoDoenca);
			}
			
			if(status == BobStatus.NORMAL){
				desempilhaInformacao(BasicFunctions.idioma.infoSaude);
				desempilhaInformacao(BasicFunctions.idioma.infoFome);
				desempilhaInformacao(BasicFunctions.idioma.infoCansado);
				desempilhaInformacao(BasicFunctions.idioma.infoTriste);
				desempilhaInformacao(BasicFunctions.idioma.info7);
				desempilhaInformacao(BasicFunctions.idioma.infoFraco);
				desempilhaInformacao(BasicFunctions.idioma.info8);
				desempilhaInformacao(BasicFunctions.idioma.infoDoenca);
			}
		}
		
		// A change made while the death condition does not hold refills morte to the ceiling.
		if(!condicaoMorte()){
			morte = maxValorStatus;
		}
		// Updates the overlay images to match the new status.
		setImagemStatus();
	}

	/**
	 * Picks the head and body overlay for the status. GRIPE and DOR_DE_CABECA show only a head
	 * image, the six general statuses share one image, and NORMAL or MORTO get the invisible
	 * image. When jogoEmExecucao is false, the overlays are left as they are.
	 */
	private void setImagemStatus(){
		if(BasicFunctions.jogoEmExecucao){
			if(bobStatus != BobStatus.NORMAL && bobStatus != BobStatus.MORTO){
				if(bobStatus == BobStatus.DOENTE){
					bob.statusCorpo = Assets.doenteCorpo;
					bob.statusCabeca = Assets.doenteCabeca;
				}else  if(bobStatus == BobStatus.PELUDO){
					bob.statusCorpo = Assets.peludoCorpo;
					bob.statusCabeca = Assets.peludoCabeca;
				}else  if(bobStatus == BobStatus.CATAPORA){
					bob.statusCorpo = Assets.cataporaCorpo;
					bob.statusCabeca = Assets.cataporaCabeca;
				}else if(bobStatus == BobStatus.GRIPE){
					bob.statusCabeca = Assets.gripe;
					bob.statusCorpo = Assets.imagemInvisivel;
				}else if(bobStatus == BobStatus.DOR_DE_CABECA){
					bob.statusCabeca = Assets.dorDeCabeca;
					bob.statusCorpo = Assets.imagemInvisivel;
				}else if(bobStatus == BobStatus.DIARREIA){
					bob.statusCorpo = Assets.diarreia;
					bob.statusCabeca = Assets.diarreiaCabeca;
				}else if(bobStatus == BobStatus.SEM_SAUDE 
						|| bobStatus == BobStatus.FOME 
						|| bobStatus == BobStatus.CANSADO 
						|| bobStatus == BobStatus.REBELDE 
						|| bobStatus == BobStatus.TRISTE 
						|| bobStatus == BobStatus.FRACO){
					bob.statusCorpo = Assets.statusGeral;
					bob.statusCabeca = Assets.statusGeral;
				}else if(bobStatus == BobStatus.FEDENDO){
					bob.statusCorpo = Assets.fedendo;
					bob.statusCabeca = Assets.fedendoCabeca;
				}else{
					bob.statusCorpo = Assets.imagemInvisivel;
					bob.statusCabeca = Assets.imagemInvisivel;
				}
			}else{
				bob.statusCorpo = Assets.imagemInvisivel;
				bob.statusCabeca = Assets.imagemInvisivel;
			}
		}
	}
	
	/**
	 * trocaBobStatus runs first, so any morte refill it makes is replaced by the zero that
	 * follows. The plant values are not touched.
	 */
	private void matarBob(){
		trocaBobStatus(BobStatus.MORTO);
		morte = 0;
		disciplina = 0;
		banho = 0;
		saude = 0;
		felicidade = 0;
		cansaco = 0;
		fome = 0;
		energia = 0;

		if(BasicFunctions.jogoEmExecucao){
			bob.statusCorpo = Assets.imagemInvisivel;
			bob.statusCabeca = Assets.imagemInvisivel;
		}
	}
	
	/**
	 * Fills "ddd" with the illness name and "rrr" with the name of its cure, using the same item
	 * IDs that comerUsarRemedio accepts for each illness. The result reuses infoDoenca's id and
	 * title, so removing infoDoenca also removes it. A status that is not an illness leaves the
	 * text null, and the method returns null when the game is not running.
	 */
	private Mensagem arrumarTextoDoenca(BobStatus doenca){
		Mensagem mensagem;
		if(BasicFunctions.jogoEmExecucao){
			String msg = null;
			switch (doenca) {
			case DOENTE:{
				msg = BasicFunctions.idioma.infoDoenca.replaceNaMensagem("ddd", BasicFunctions.idioma.doente);
				msg = msg.replace("rrr", (pegarItemPeloID(15).nome));
				break;
				}
			case CATAPORA:{
				msg = BasicFunctions.idioma.infoDoenca.replaceNaMensagem("ddd", BasicFunctions.idioma.catapora);
				msg = msg.replace("rrr", (pegarItemPeloID(203).nome));
				break;
				}
			case GRIPE:{
				msg = BasicFunctions.idioma.infoDoenca.replaceNaMensagem("ddd", BasicFunctions.idioma.gripe);
				msg = msg.replace("rrr", (pegarItemPeloID(16).nome));
				break;
				}
			case PELUDO:{
				msg = BasicFunctions.idioma.infoDoenca.replaceNaMensagem("ddd", BasicFunctions.idioma.peludo);
				msg = msg.replace("rrr", (pegarItemPeloID(17).nome));
				break;
				}
			case DOR_DE_CABECA:{
				msg = BasicFunctions.idioma.infoDoenca.replaceNaMensagem("ddd", BasicFunctions.idioma.dorDeCabeca);
				msg = msg.replace("rrr", (pegarItemPeloID(205).nome));
				break;
				}
			case DIARREIA:{
				msg = BasicFunctions.idioma.infoDoenca.replaceNaMensagem("ddd", BasicFunctions.idioma.diarreia);
				msg = msg.replace("rrr", (pegarItemPeloID(204).nome));
				break;
				}
			default:
				break;
			}
			
			mensagem = new Mensagem(BasicFunctions.idioma.infoDoenca.getId(), BasicFunctions.idioma.infoDoenca.getTitulo(), msg);
		}else
			mensagem = null;
		
		return mensagem;
	}

	public void salvaDadosGerais(){
		// Nothing is saved for a pet without a name. clima, dataNasc, dataAtual, bobStatus and
		// idioma must all be non-null here.
		if(nome != null){
			if(preferences == null)
				preferences = Gdx.app.getPreferences("Preferences");
			
			preferences.putString("dateTime", Long.toString(dataAtual.getTimeInMillis()));
			preferences.putString("dataNasc", Long.toString(dataNasc.getTimeInMillis()));

			preferences.putString("clima", clima.toString());
				
		// Eighteen fields in the order carregaDadosStatusGerais reads them, with the name first.
		// Because the string is split on commas, a comma inside the name would shift every later
		// field.
		preferences.putString("status", nome+","+
				acumuladoCoins+","+
				coins+","+
				energia+","+
				fome+","+
				cansaco+","+
				felicidade+","+
				saude+","+
				banho+","+
				disciplina+","+
				morte+","+
				planta+","+
				mortePlanta+","+
				XPoints+","+
				missaoAtual+","+
				kitBanho+","
				+acumuladoDoacoes+","
				+valorAtualDoacao);
		
		// The order here must match the indexes in carregaDadosGameScores, not the order in which
		// the fields are declared.
		preferences.putString("gameScores",
				vitoriasAcumuladasJogoDaVelha + ","+
				vitoriasAcumuladasEscondeEsconde + ","+
				vitoriasAcumuladasJogarMoeda + ","+
				vitoriasAcumuladasJoKenPo + ","+
				pontosPorPartidaCorridaBarco + ","+
				pontosPorPartidaSpacePong + ","+
				vitoriasAcumuladas21 + ","+
				pontosPorPartidaCorridaCarro + ","+
				pontosPorPartidaDanceDance + ","+
				pontosPorPartidaJumper + ","+
				pontosPorPartidaCrystals
				);
		
		// Stored as "level,maxValorStatus", which is how carregaLevel parses it.
		preferences.putString("level", level+","+maxValorStatus);
			
		preferences.putString("petStatus", this.bobStatus.toString());
		
		nomes = "";
		for (int i = 0; i < save_partesPet.length; i++) {
			nomes += Integer.toString(save_partesPet[i]).concat(",");
		}
		// Both arrays always have entries (12 and 5), so there is always a trailing comma to
		// strip.
		nomes = nomes.substring(0,nomes.length()-1); //Remove o ultimo virgula inserida indevidamente
		preferences.putString("partesPet", nomes);
		
		nomes = "";
		for (int i = 0; i < save_wallpapers.length; i++) {
			nomes += Integer.toString(save_wallpapers[i]).concat(",");
		}
		
		nomes = nomes.substring(0,nomes.length()-1); //Remove o ultimo virgula inserida indevidamente
		preferences.putString("wallpapersAmbientes", nomes);
		
		preferences.putString("opcoesGerais", 
				Boolean.toString(opcaoSom)+","+
					Boolean.toString(opcaoVibracao)+","+
						Boolean.toString(opcaoNotificacao)+","+
							idioma.toString()+","+
							Boolean.toString(opcaoDicas)
					);
		
		texto = "";
		pontos = "";
		nomes = "";
		
		// Owned items go into two parallel lists, IDs and quantities, in the same order. Enabled
		// items go into a third list, whether or not they are owned.
		if(itens != null)
			for (Item item : itens) {
				if(item.quantidade > 0){
					nomes+=item.ID+",";
					pontos+=item.quantidade+",";
				}
				if(item.habilitado){
					texto += item.ID+",";
				}
			}
		
		// The lists may be empty, so the trailing comma is stripped only when something was
		// written.
		if(nomes.length()>0)nomes = nomes.substring(0,nomes.length()-1);
		if(pontos.length()>0)pontos = pontos.substring(0,pontos.length()-1);
		if(texto.length()>0)texto = texto.substring(0,texto.length()-1);
		
		preferences.putString("itensIDS", nomes);
		preferences.putString("itensQuantidades", pontos);
		preferences.putString("itensHabilitados", texto);
		
		texto = "";
		
		// Format "temPlanta,itemID,stage,accumulated". Without a plant object the ID is 0 and the
		// stage is empty, for example "false,0,,0.0".
		texto = temPlanta+","+
				(plantaQuintal == null ? "0" :plantaQuintal.itemID)+","+
				(plantaQuintal == null ? "" :plantaQuintal.estagioDaPlanta)+","+
				acumuladoEnergiaPlantaLevel;
	
		preferences.putString("dadosPlanta", texto);
		
		// Nothing reaches storage until flush, so all the puts above are committed together.
		preferences.flush();
		}
	}

	/**
	 * Matching is case-insensitive. An unknown stage name becomes FASE1. The plant images are
	 * loaded right away, so the Planta class and its textures must be usable at load time. l1 is
	 * set even when nothing was loaded.
	 */
	public void carregaDadosPlanta(String valor){
		if(valor != null && valor != ""){
			temp = valor.split(",");
			if("true".toUpperCase().equals(temp[0].toUpperCase())){
				temPlanta = true;
			}else{
				temPlanta = false;
			}
			
			if(temPlanta){
				plantaQuintal = new Planta(tryParseInt(temp[1]));
				if(EstagiosDaPlanta.FASE1.toString().toUpperCase().equals(temp[2].toUpperCase()))
					plantaQuintal.estagioDaPlanta = EstagiosDaPlanta.FASE1;
				else if(EstagiosDaPlanta.FASE2.toString().toUpperCase().equals(temp[2].toUpperCase()))
					plantaQuintal.estagioDaPlanta = EstagiosDaPlanta.FASE2;
				else if(EstagiosDaPlanta.FASE3.toString().toUpperCase().equals(temp[2].toUpperCase()))
					plantaQuintal.estagioDaPlanta = EstagiosDaPlanta.FASE3;
				else if(EstagiosDaPlanta.FASE4.toString().toUpperCase().equals(temp[2].toUpperCase()))
					plantaQuintal.estagioDaPlanta = EstagiosDaPlanta.FASE4;
				else if(EstagiosDaPlanta.PLANTA_MORTA.toString().toUpperCase().equals(temp[2].toUpperCase()))
					plantaQuintal.estagioDaPlanta = EstagiosDaPlanta.PLANTA_MORTA;
				else
					plantaQuintal.estagioDaPlanta = EstagiosDaPlanta.FASE1;
				acumuladoEnergiaPlantaLevel = tryParseFloat(temp[3]);
				carregarImagensPlantaQuintal(plantaQuintal.itemID);
			}
		}
		l1 = true;
	}
	
	public void carregaLevel(String valor){
		try{
			temp = valor.split(",");
			// A null or malformed value throws inside the try, so every failure ends up at level 0
			// with the base ceiling.
			level = Integer.valueOf(temp[0]);
			maxValorStatus = Integer.valueOf(temp[1]);
		}catch (Exception e) {
			level = 0;
			maxValorStatus = maxValorStatusPadrao;
		}
		l2 = true;
	}
	
	public void carregaStatusPet(String valor){
		// Matches by enum name, and null or unknown text becomes MORTO. This runs before
		// carregaDadosStatusGerais, so any change trocaBobStatus makes to morte here is replaced
		// by the saved value.
		if(BobStatus.NORMAL.toString().equals(valor)){
			trocaBobStatus(BobStatus.NORMAL);
		}else if(BobStatus.TRISTE.toString().equals(valor)){
			trocaBobStatus(BobStatus.TRISTE);
		}else if(BobStatus.SEM_SAUDE.toString().equals(valor)){
			trocaBobStatus(BobStatus.SEM_SAUDE);
		}else if(BobStatus.REBELDE.toString().equals(valor)){
			trocaBobStatus(BobStatus.REBELDE);
		}else if(BobStatus.PELUDO.toString().equals(valor)){
			trocaBobStatus(BobStatus.PELUDO);
		}else if(BobStatus.DOR_DE_CABECA.toString().equals(valor)){
			trocaBobStatus(BobStatus.DOR_DE_CABECA);
		}else if(BobStatus.MORTO.toString().equals(valor)){
			trocaBobStatus(BobStatus.MORTO);
		}else if(BobStatus.GRIPE.toString().equals(valor)){
			trocaBobStatus(BobStatus.GRIPE);
		}else if(BobStatus.FRACO.toString().equals(valor)){
			trocaBobStatus(BobStatus.FRACO);
		}else if(BobStatus.FOME.toString().equals(valor)){
			trocaBobStatus(BobStatus.FOME);
		}else if(BobStatus.FEDENDO.toString().equals(valor)){
			trocaBobStatus(BobStatus.FEDENDO);
		}else if(BobStatus.DOENTE.toString().equals(valor)){
			trocaBobStatus(BobStatus.DOENTE);
		}else if(BobStatus.CATAPORA.toString().equals(valor)){
			trocaBobStatus(BobStatus.CATAPORA);
		}else if(BobStatus.CANSADO.toString().equals(valor)){
			trocaBobStatus(BobStatus.CANSADO);
		}else{
			trocaBobStatus(BobStatus.MORTO);
		}
		
		l3 = true;
	}
	
	public void carregaDadosOpcoesGerais(String valor){
		// A null value resets the first four options but leaves opcaoDicas unchanged.
		if(valor == null){
			idioma = Idiomas.ptBR;
			opcaoVibracao = true;
			opcaoSom = true;
			opcaoNotificacao = true;
		}else{
			cont = 0;
			// Fields are positional: sound, vibration, notification, language, hints. Every field
			// after the fourth is written into opcaoDicas, so the last one wins. An unrecognized
			// language becomes enUS.
			for (String x : valor.split(",")) {
				if(cont == 0){
					opcaoSom = Boolean.parseBoolean(x);
				}else if(cont == 1){
					opcaoVibracao = Boolean.parseBoolean(x);
				}else if(cont == 2){
					opcaoNotificacao = Boolean.parseBoolean(x);
				}else if(cont == 3){
					if(Idiomas.enUS.toString().equals(x)){
						idioma = Idiomas.enUS;
					}else if(Idiomas.ptBR.toString().equals(x)){
						idioma = Idiomas.ptBR;
					}else{
						idioma = Idiomas.enUS;
					}
				}else {
					opcaoDicas = Boolean.parseBoolean(x);
				}
				cont++;
			}
		}
		l4 = true;
	}
	
	public void carregaDadosPartesPet(String valor){
		nomes = valor;
		if(nomes != null){
			temp = nomes.split(",");
			// Each parsed value goes into the slot with the same position, starting from slot 0.
			for (int i = 0; i < temp.length; i++) {
				save_partesPet[i] = tryParseInt(temp[i]);
			}
		}
		
		l5 = true;
	}
	
	public void carregaDadosWallpapers(String valor){
		nomes = valor;
		if(nomes != null){
			temp = nomes.split(",");
			for (int i = 0; i < temp.length; i++) {
				save_wallpapers[i] = tryParseInt(temp[i]);
			}
		}
		l6 = true;
	}
	
	public void carregaDadosGameScores(String valor){
		try {
			nomes = valor;
			if(nomes != null){
				temp = nomes.split(",");
				// Indexes follow the save order. A short string throws
				// ArrayIndexOutOfBoundsException, which is swallowed, so the counters parsed
				// before it keep their new values and the rest keep their old ones. The finally
				// block sets l7 in every case.
				vitoriasAcumuladasJogoDaVelha = tryParseInt(temp[0]);
				vitoriasAcumuladasEscondeEsconde = tryParseInt(temp[1]);
				vitoriasAcumuladasJogarMoeda = tryParseInt(temp[2]);
				vitoriasAcumuladasJoKenPo = tryParseInt(temp[3]);
				pontosPorPartidaCorridaBarco = tryParseInt(temp[4]);
				pontosPorPartidaSpacePong = tryParseInt(temp[5]);
				vitoriasAcumuladas21 = tryParseInt(temp[6]);
				pontosPorPartidaCorridaCarro = tryParseInt(temp[7]);
				pontosPorPartidaDanceDance = tryParseInt(temp[8]);
				pontosPorPartidaJumper = tryParseInt(temp[9]);
				pontosPorPartidaCrystals = tryParseInt(temp[10]);
			}else{
				limpaGameScores();
			}
		}catch(ArrayIndexOutOfBoundsException e){
			
		}finally{
			l7 = true;
		}
	}
	
	private int tryParseInt(String value){
		return BasicFunctions.tryParseInt(value);
	}
	private float tryParseFloat(String value){
		return BasicFunctions.tryParseFloat(value);
	}
	
	public void carregaDadosStatusGerais(String valor){
		try{
			nomes = valor;
			
			// Must run after carregaLevel and carregaDadosPlanta, because the fallbacks use
			// maxValorStatus and temPlanta.
			if(nomes != null){
			temp = nomes.split(",");
			
			// Indexes 0 to 17 mirror the order written by salvaDadosGerais.
			nome = temp[0];
			acumuladoCoins = tryParseInt(temp[1]);
			coins = tryParseInt(temp[2]);
			energia = tryParseFloat(temp[3]);
			fome = tryParseFloat(temp[4]);
			cansaco = tryParseFloat(temp[5]);
			felicidade = tryParseFloat(temp[6]);
			saude = tryParseFloat(temp[7]);
			banho = tryParseFloat(temp[8]);
			disciplina = tryParseFloat(temp[9]);
			morte = tryParseFloat(temp[10]);
			planta = tryParseFloat(temp[11]);
			mortePlanta = tryParseFloat(temp[12]);
			XPoints = tryParseInt(temp[13]);
			missaoAtual = tryParseInt(temp[14]);
			kitBanho = tryParseInt(temp[15]);
			acumuladoDoacoes = tryParseInt(temp[16]);
			valorAtualDoacao = tryParseInt(temp[17]);
			}else{
			// With nothing saved, all eight values start full at the current ceiling, and a plant
			// gets a full ceiling with mortePlanta 100.
			morte = banho = cansaco = disciplina = saude = fome = felicidade = energia = maxValorStatus;
			if(temPlanta){
				planta = maxValorStatus;
				mortePlanta = 100;
			}

			acumuladoCoins = 0;
			acumuladoDoacoes = 0;
			valorAtualDoacao = 0;
			kitBanho = 0;
		}
		}catch (Exception e) {
			// On a parse failure the stats are refilled and acumuladoCoins is zeroed, but nome,
			// coins, XPoints and any other field parsed before the failure keep their parsed
			// values.
			morte = banho = cansaco = disciplina = saude = fome = felicidade = energia = maxValorStatus;
			if(temPlanta){
				planta = 100;
				mortePlanta = 100;
			}
			acumuladoCoins = 0;
		}
		
		l8 = true;
	}
	
	public void carregaDadosClima(String valor){
		nomes = valor;
		// Empty or unknown text becomes ENSOLARADO.
		if(Climas.CHOVENDO.toString().equals(nomes)){
			clima = Climas.CHOVENDO;
		}else if(Climas.NUBLADO.toString().equals(nomes)){
			clima = Climas.NUBLADO;
		}else{
			clima = Climas.ENSOLARADO;
		}
		l9 = true;
	}
	
	public void carregaDadosDataNascimento(String valor){
		// A missing birth date counts as now, which gives an age of 0 days.
		if(valor == null)
			dataNasc.setTimeInMillis(System.currentTimeMillis());
		else
			dataNasc.setTimeInMillis(Long.parseLong(valor));
		
		// Whole days by integer division. For example, 36 hours gives 1. dataAtual is still the
		// construction time here, because carregaDadosUltimaVezJogou has not replaced it yet.
		idade = (int) ((dataAtual.getTimeInMillis()-dataNasc.getTimeInMillis())
				/ (1000L * 60 * 60 * 24));

		l10 = true;
	}
	
	public void carregaDadosUltimaVezJogou(String valor){
		if(valor == null)
			dataAnterior.setTimeInMillis(System.currentTimeMillis());
		else
			dataAnterior.setTimeInMillis(Long.parseLong(valor));
		
		dataAtual = new GregorianCalendar();
		
		// Milliseconds are divided as a long, so fractions of a second are dropped before the
		// float division by PASSO_DEC_SEG. For example, 7200 s away at a step of 60 s would give
		// 120 steps.
		difIncrementoDecremento = (dataAtual.getTimeInMillis()
				- dataAnterior.getTimeInMillis()) / (1000);
		
		difIncrementoDecremento /= BasicFunctions.PASSO_DEC_SEG;
		
		if(!jogoCarregadoViaSWARMCloud)
			checkStatusTempoInativo(difIncrementoDecremento);
		
		// horario is computed for the time of the last save, so that checkClimaTime in
		// posCarregaPreferences sees a period change and rerolls the weather when the period has
		// moved on.
		dataAtual.setTimeInMillis(dataAnterior.getTimeInMillis());
		
		horario = checkHorario();
		dataAtual.setTimeInMillis(System.currentTimeMillis());
		
		l11 = true;
	}

	
	public void carregaPreferences(){
		// Order matters: the plant and level come before the status (temPlanta, maxValorStatus),
		// options come before carregaItens picks the language, body parts come before
		// carregaPartesDoCorpo, and the status comes before the last play time, so the offline
		// decay applies to the loaded values.
		if (preferences == null)
			preferences = Gdx.app.getPreferences("Preferences");
		
		carregaDadosPlanta(preferences.getString("dadosPlanta", ""));
		carregaLevel(preferences.getString("level", null));
		
		carregaStatusPet(preferences.getString("petStatus", null));
		carregaDadosOpcoesGerais(preferences.getString("opcoesGerais", null));
		
		carregaDadosPartesPet(preferences.getString("partesPet", null));
		
		carregaDadosWallpapers(preferences.getString("wallpapersAmbientes", null));
		
		carregaDadosGameScores(preferences.getString("gameScores", null));
		
		carregaDadosStatusGerais(preferences.getString("status", null));
		
		carregaDadosClima(preferences.getString("clima", ""));
		
		carregaDadosDataNascimento(preferences.getString("dataNasc", 
				Long.toString(System.currentTimeMillis())));

		// A missing dateTime defaults to now, which gives zero elapsed steps and no decay.
		carregaDadosUltimaVezJogou(preferences.getString("dateTime", 
				Long.toString(System.currentTimeMillis())));
	}
	
	public void checkStatusTempoInativo(float f){
		// A dead pet is not decayed at all.
		if(bobStatus != BobStatus.MORTO){
		float i = f;
		pontoMorte = 0;
		// One iteration per step counting down from f, lowering the seven stats by 1 each and
		// clamping them to 0..maxValorStatus. A fractional f still runs a last partial iteration;
		// for example, 2.5 runs at 2.5, 1.5 and 0.5.
		while(i > 0){
					energia = incrementoEmFuncaoDoTempoDesligado(energia, -1);
					fome = incrementoEmFuncaoDoTempoDesligado(fome, -1);
					cansaco = incrementoEmFuncaoDoTempoDesligado(cansaco, -1);
					felicidade = incrementoEmFuncaoDoTempoDesligado(felicidade, -1);
					saude = incrementoEmFuncaoDoTempoDesligado(saude, -1);
					banho = incrementoEmFuncaoDoTempoDesligado(banho, -1);
					disciplina = incrementoEmFuncaoDoTempoDesligado(disciplina, -1);
					
				// Records the value of i at the first step where the death condition holds. The
				// countdown for morte starts on the following step.
				if(condicaoMorte() && pontoMorte == 0) // conseguir o ponto onde o pet deveria morre
					pontoMorte = i;
				
				// Example: all stats at 30 and f = 50. The average first drops below 20 at i = 40
				// (the stats are at 19), so morte then falls once for each of i = 39 down to 1,
				// which is 39 times.
				if(i < pontoMorte) // a partir do ponto em que o pet deveria morre ele começa a morre
					morte = incrementoEmFuncaoDoTempoDesligado(morte, -1);
					
				i--;
		}
		
		// The plant is decayed in one jump by f. For example, planta 30 and f 50 leave planta at 0
		// and take the remaining 20 off mortePlanta. Without a plant, both values are zeroed.
		if(temPlanta){
		  float plantaAnterior = planta; 
		  planta = incrementoEmFuncaoDoTempoDesligado(planta, -f);
		  if(planta == 0)
			  mortePlanta = incrementoEmFuncaoDoTempoDesligado(mortePlanta, -(f-plantaAnterior));
		}else{
			mortePlanta = 0;
			planta = 0;
		}
		}
	}
	
	/**
	 * maxValorStatus is the status ceiling, not the level number. The given stats are decayed and
	 * classified, and the matching notification is returned.
	 */
	public Mensagem checkStatusTempoInativo(String nome, boolean temPlanta, int maxValorStatus,
			float difIncrementoDecremento, float energia, float fome,
			float cansaco, float felicidade, float saude, float banho,
			float disciplina, float morte, float planta, float mortePlanta) {
		// Overwrites this instance's fields with the arguments before decaying them. bobStatus is
		// not passed in, so the decay is skipped only if this instance's own status is already
		// MORTO.
		this.energia = energia;
		this.fome = fome;
		this.cansaco = cansaco;
		this.felicidade = felicidade;
		this.saude = saude;
		this.banho = banho;
		this.disciplina = disciplina;
		this.morte = morte;
		this.planta = planta;
		this.mortePlanta = mortePlanta;
		this.temPlanta = temPlanta;
		this.maxValorStatus = maxValorStatus;
		
		// The inactive-time decay runs regardless of jogoCarregadoViaSWARMCloud, and the status is
		// then reclassified before the message is chosen.
		checkStatusTempoInativo(difIncrementoDecremento);
		checkBobStatus();
		
		// BasicFunctions.idioma must be set, because every branch of mensagem reads from it.
		return mensagem(nome);
	}
	
	private Mensagem mensagem(String nome){
		Mensagem msg;
		
		// The first matching case wins, starting with dying: morte above 0 and below 21% of the
		// ceiling. For example, morte 20 with a ceiling of 100 gives 20 < 21, which counts as
		// dying. Hunger, illness, smell, low health and death follow in that order.
		if(morte > 0  && morte*100/maxValorStatus < 21){
			msg = new Mensagem(BasicFunctions.idioma.tituloEstaMorrendo, nome + BasicFunctions.idioma.estaMorrendo);
		}else if(bobStatus == BobStatus.FOME){
			msg = new Mensagem(BasicFunctions.idioma.tituloFome, nome + BasicFunctions.idioma.mensagemServicoStatusFome);
		}else if(isDoente()){
			msg = new Mensagem(BasicFunctions.idioma.tituloDoente, nome + BasicFunctions.idioma.estaDoente);
		}else if(bobStatus == BobStatus.FEDENDO){
			msg = new Mensagem(BasicFunctions.idioma.tituloFedendo, nome + BasicFunctions.idioma.mensagemServicoStatusFedendo);
		}else if(bobStatus == BobStatus.SEM_SAUDE){
			msg = new Mensagem(BasicFunctions.idioma.tituloSemsaude, nome + BasicFunctions.idioma.mensagemServicoStatusSemSaude);
		}else if(isMorto()){
			msg = new Mensagem(BasicFunctions.idioma.tituloMorreu, nome + " " + BasicFunctions.idioma.morreu);
		}else{
			// Both paths build the same attention message, so every remaining status gets it.
			if(bobStatus == BobStatus.CANSADO 
				|| bobStatus == BobStatus.FRACO 
				|| bobStatus == BobStatus.REBELDE
				|| bobStatus == BobStatus.TRISTE){
				msg = new Mensagem(BasicFunctions.idioma.tituloAtencao, nome + BasicFunctions.idioma.querAtencao);
			}else{
				msg = new Mensagem(BasicFunctions.idioma.tituloAtencao, nome + BasicFunctions.idioma.querAtencao);
			}
		}
		
		return msg;
	}

	
	private float incrementoEmFuncaoDoTempoDesligado(float status, float f){
		// Adds f and then clamps to 0..maxValorStatus. For example, 0.5 with f = -1 becomes 0
		// instead of -0.5.
		status += f;
		
		if(status < 0)
			status = 0;
		else if(status > maxValorStatus)
			status = maxValorStatus;
		
		return status;
	}
	
	public Array<Item> getItens(Itens tipo, boolean catalogo) {
		// With catalogo true, it returns every enabled item of the given type; otherwise only the
		// enabled items the player owns. Either way the result is the shared itensSeparados
		// buffer.
		itensSeparados.clear();
		for (Item item : itens) {
			if(item.getTipo().equals(tipo) && item.habilitado){
				if(catalogo){
					itensSeparados.add(item);
				}else{
					if(item.quantidade > 0){
						itensSeparados.add(item);
					}
				}
			}
		}
		
		itensSeparados.shrink();
		
		return itensSeparados;
	}
	
	public void verificaClima(int wallpaperInfo) {
		// 0: com clima e climaTras; 1: com clima, sem climaTras; outros: sem clima
		switch (wallpaperInfo) {
		case 0:
			temClima = true;
			climaTras = true;
			break;
		case 1:
			temClima = true;
			climaTras = false;
			break;

		default:
			temClima = false;
			climaTras = false;
			break;
		}
	}
	
	public void setNome(String nome){
		this.nome = nome;
	}

	public Bob getPet(){
		return bob;
	}
	
	public Planta getPlantaQuintal(){
		// Returns null whenever temPlanta is false, even if a plant object still exists.
		return temPlanta ? plantaQuintal : null;
	}
	
	public void removePlantaQuintal(){
		// planta, mortePlanta and acumuladoEnergiaPlantaLevel are left as they are; only the
		// object and the flag are cleared.
		if(plantaQuintal != null)
			plantaQuintal.dispose();
		plantaQuintal = null;
		temPlanta = false;
	}
	
	public void criaMascot(){
		// The ceiling is set to the base before the stats, so they all start at 100.
		maxValorStatus = maxValorStatusPadrao;
		banho = cansaco = disciplina = saude = fome = felicidade = energia = maxValorStatus;
		// With every stat full, the death condition is false, so trocaBobStatus also fills morte
		// to the ceiling.
		trocaBobStatus(BobStatus.NORMAL);
		level = 0;
		// These default body-part IDs are the same ones that habilitaItensInicioJogo gives the
		// player.
		save_partesPet[0] = 122;
		save_partesPet[1] = 60;
		save_partesPet[2] = 61;
		save_partesPet[3] = 59;
		save_partesPet[4] = 58;
		save_partesPet[5] = 57;
		save_partesPet[6] = 56;
		save_partesPet[7] = 55;
		save_partesPet[8] = 123;
		save_partesPet[9] = 123;
		save_partesPet[10] = 62;
		save_partesPet[11] = 123;
		
		carregaPartesDoCorpo();
		// checarLevel recomputes the level from acumuladoCoins, so maxValorStatus can end up above
		// 100, with the stats still at 100.
		checarLevel();
	}

	public float getDifIncrementoDecremento() {
		return difIncrementoDecremento;
	}

	public int getCoins() {
		return coins;
	}
	
	private void addXPoints(int quantidade) {
		// The sum is compared with 999999999 and clamped to it.
		if(XPoints+quantidade > 999999999){
			XPoints = 999999999;
		}else{
			XPoints += quantidade;		
		}
	}

	public void addCoins(int quantidade) {
		// Negative amounts spend coins. A sum above 999999999 clamps coins to 1000000000.
		if(coins+quantidade > 999999999L){
			coins = 1000000000;
		}else{
			coins += quantidade;		
		}
		
		// Metodo usado para gerenciar Achievements
		if(coins >= 1000000000){
			metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MY_FIRST_BILLION_ID);
		}else if(coins >= 1000000){
			metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.MY_FIRST_MILLION_ID);
		}

		//Controla o level do pet
		if(quantidade > 0){
			addXPoints(quantidade);
			acumuladoCoins += quantidade;
			checarLevel();
		}
	}

	public void checarLevel() {
		// Example: 25000 accumulated coins passes i = 1 (10000) and i = 2 (20000) and stops at i =
		// 3, giving level 2 and a ceiling of 102. At 10000 or less the loop stops at once and
		// level keeps its previous value.
		int i = 1;
		while(i < 101){
			cont = fatorLevel*i;
			if(acumuladoCoins > (cont)){
				level = i;
			}else{
				break;
			}
			i++;
		}

		maxValorStatus = level + maxValorStatusPadrao;

		//controla quais itens serao liberado a partir do level do pet
		for (Item item : itens) {
			// Runs over the whole catalog on every level check, so itens must be non-null.
			checkHabilitaItemLevel(item);
		}
		
		// Requested on every call while the level equals 50 or 100 exactly.
		if(level == 50){
			metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.LEVEL_50_REACHED_ID);
		}else if(level == 100){
			metodosEspecificos.unlockSwarmAchievement(SwarmConsts.Achievement.LEVEL_100_REACHED_ID);
		}
	}
	
	private void checarLevelPlanta(){
		// Thresholds are 300, 600, 900 and 1200. Values of 300 or less leave the stage unchanged,
		// and any value above 300 reloads the images on every call. plantarSemente starts the
		// total at 100, so 200 more energy reaches FASE2. plantaQuintal must be non-null above
		// 300.
		if(acumuladoEnergiaPlantaLevel > 1200){// PLANTA_MORTA
			plantaQuintal.estagioDaPlanta = EstagiosDaPlanta.PLANTA_MORTA;
			carregarImagensPlantaQuintal(plantaQuintal.itemID);
		}else if(acumuladoEnergiaPlantaLevel > 900){ //FASE4
			plantaQuintal.estagioDaPlanta = EstagiosDaPlanta.FASE4;
			carregarImagensPlantaQuintal(plantaQuintal.itemID);
		}else if(acumuladoEnergiaPlantaLevel > 600){ //FASE3
			plantaQuintal.estagioDaPlanta = EstagiosDaPlanta.FASE3;
			carregarImagensPlantaQuintal(plantaQuintal.itemID);
		}else if(acumuladoEnergiaPlantaLevel > 300){ //FASE2
			plantaQuintal.estagioDaPlanta = EstagiosDaPlanta.FASE2;
			carregarImagensPlantaQuintal(plantaQuintal.itemID);
		}
	}

	public void addEnergia(float qtd){
		energia = addStatus(energia, qtd);
	}
	
	public void addFelicidade(float qtd){
		felicidade = addStatus(felicidade, qtd);
	}
	
	public void addFome(float qtd){
		fome = addStatus(fome, qtd);
	}
	
	public void addSaude(float qtd){
		saude = addStatus(saude, qtd);	
	}

	public void addDisciplina(float qtd){
		disciplina = addStatus(disciplina, qtd);
	}

	public void addCansaco(float qtd){
		cansaco = addStatus(cansaco, qtd);
	}
	
	public void addBanho(float qtd){
		banho = addStatus(banho, qtd);
		// Above 40% of the ceiling, the status goes back to NORMAL unless the pet is sick or dead.
		if(banho/maxValorStatus > 0.4f && !isDoente() && !isMorto())
			trocaBobStatus(BobStatus.NORMAL);
	}
	
	public void addPlanta(float qtd){
		// The total grows by the whole amount even when planta is already capped, so growth
		// continues at full energy.
		acumuladoEnergiaPlantaLevel += qtd;
		planta = addStatus(planta, qtd);
		if(planta > 0){
			mortePlanta = 100;
		}
		checarLevelPlanta();
	}

	public int getMaxValorStatus() {
		return maxValorStatus;
	}
	
	public float addStatus(float statusAdd, float delta){
		// An increase is capped at the ceiling. A decrease is applied only if the result stays
		// above 0; otherwise the value is left unchanged. For example, 3 with -5 stays 3.
		if(delta > 0){
			statusAdd = statusAdd + delta < maxValorStatus ? statusAdd + delta : maxValorStatus;
		}else{
			statusAdd  = statusAdd + delta > 0 ? statusAdd + delta : statusAdd;
		}
		
		return statusAdd;
	}

	public float getEnergia() {
		return energia;
	}

	public float getFelicidade() {
		return felicidade;
	}

	public float getFome() {
		return fome;
	}
	
	public float getSaude() {
		return saude;
	}

	public float getDisciplina() {
		return disciplina;
	}

	public float getCansaco() {
		return cansaco;
	}
	
	public float getBanho() {
		return banho;
	}

	public float getMortePlanta() {
		return mortePlanta;
	}
	
	public float getPlanta() {
		return planta;
	}

	public int getIdade() {
		return idade;
	}

	public boolean isDoente(){
		// Exactly six statuses count as illness. MORTO and the general low-stat statuses do not.
		if(bobStatus == BobStatus.DOENTE 
					|| bobStatus == BobStatus.CATAPORA 
					|| bobStatus == BobStatus.GRIPE
					|| bobStatus == BobStatus.PELUDO
					|| bobStatus == BobStatus.DOR_DE_CABECA
					|| bobStatus == BobStatus.DIARREIA){
				return true;
			}
		
		return false;
	}
	
	public boolean isMorto(){
		return bobStatus == BobStatus.MORTO;
	}
	
	public boolean usarItem(Item item){
		boolean ret = false;
		
		// A null item or type returns false without reclassifying. Otherwise checkBobStatus runs
		// after the action whether or not it succeeded.
		if(item != null && item.getTipo() != null){
			switch (item.getTipo()) {
			case COMIDA:{
				ret = comerUsarRemedio(item);
				break;
				}
			case BEBIDA:{
				ret = comerUsarRemedio(item);
				break;
				}
			case NATURAL:{
				ret = comerUsarRemedio(item);
				break;
				}
			case SALGADO:{
				ret = comerUsarRemedio(item);
				break;
				}
			case DOCE:{
				ret = comerUsarRemedio(item);
				break;
				}
			case REMEDIO:{ 
				ret = comerUsarRemedio(item);
				break;
				}
			case TAREFA:{
				ret = realizarTarefa(item);
				break;
				}
			case SEMENTE:{
				ret = plantarSemente(item);
				break;
			}
			default:{
				ret = false;
			}
			}
			checkBobStatus();
		}

		return ret;
	}
	
	public boolean comprarItem(Item item){
		// Purchases of non-quantitativo items are refused while one is owned. Coins go down
		// through addCoins with a negative amount, which adds no XP.
		if(coins >= item.preco){
			if(!item.quantitativo && item.quantidade > 0){
						BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoJaPossuiItem);
				negacao();
				return false;
			}
			
			addCoins(-item.preco);
			item.quantidade++;

			//metodo de controle do item(Pa)
			if(item.ID == 28){
				temPa = true;
			}
			
			else if(item.ID == 20){
				// Buying any soap sets kitBanho and zeroes the other three soaps, so at most one
				// is ever owned. The parameter is reused to hold those soaps, which does not
				// affect the item already bought.
				kitBanho = 0;
				item = pegarItemPeloID(87);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(117);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(107);
				if(item != null) item.quantidade = 0;
			}else if(item.ID == 87){
				kitBanho = 1;
				item = pegarItemPeloID(20);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(117);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(107);
				if(item != null) item.quantidade = 0;
			}else if(item.ID == 117){
				kitBanho = 2;
				item = pegarItemPeloID(87);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(20);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(107);
				if(item != null) item.quantidade = 0;
			}else if(item.ID == 107){
				kitBanho = 3;
				item = pegarItemPeloID(87);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(117);
				if(item != null) item.quantidade = 0;
				item = pegarItemPeloID(20);
				if(item != null) item.quantidade = 0;
			}
			
			// Reached for every successful purchase.
			if(opcaoSom) Assets.somCompra.play();
			return true;
			
		}else{
			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoNaoTemDinheiro);
			negacao();
		}
		return false;
	}

	public void negacao() {
		if(opcaoSom) Assets.somErro.play();
		if(opcaoVibracao) Gdx.input.vibrate(200);
		setTextoInformacao(BasicFunctions.idioma.info8);
	}
	
	/**
	 * banho is not touched by items used this way.
	 */
	private void adicionaStatusGerais(Item item){
		addEnergia(item.energia);
		addFelicidade(item.felicidade); 
		addFome(item.fome); 
		addSaude(item.saude); 
		addDisciplina(item.disciplina); 
		addCansaco(item.cansaco); 
	}
	
	private boolean comerUsarRemedio(Item item){
		this.item = item;
		// this.item is set before anything else, because usarRemedioCurarDoencasimples reads it.
		if(item.quantidade > 0){
			// Both the quantity check and the taste check must pass. After that the method returns
			// true even if the case below refuses the item, and the type's sound still plays.
			if(checkGostoComestiveis(item)){
				switch (item.ID) {
				// Item 14 cures any of the six illnesses, refilling saude and applying the item's
				// stats.
				case 14:
					if(isDoente()){
						trocaBobStatus(BobStatus.NORMAL);
						saude = maxValorStatus;
						item.quantidade--;
						adicionaStatusGerais(item);
						desempilhaInformacao(BasicFunctions.idioma.infoDoenca);
					}else{
						BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoNaoQuer);
						negacao();
					}
				break;
				// Item 19 works only on a dead pet. It revives the pet, refills morte and restarts
				// the background music with backMusic1.
				case 19:
					if(bobStatus == BobStatus.MORTO){
						item.quantidade--;
						adicionaStatusGerais(item);
						trocaBobStatus(BobStatus.NORMAL);
						morte = maxValorStatus;
						desempilhaInformacao(BasicFunctions.idioma.infoReviver);
						
						if(musicaFundo != null)
							musicaFundo.stop();
						musicaFundo = Assets.backMusic1;
						tocarMusicaFundo();
					}else{
						BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoNaoQuer);
						negacao();
					}
					break;
				case 15:
					usarRemedioCurarDoencasimples(BobStatus.DOENTE);
					break;
				case 16:
					usarRemedioCurarDoencasimples(BobStatus.GRIPE);
					break;
				case 203:
					usarRemedioCurarDoencasimples(BobStatus.CATAPORA);
					break;
				case 205:
					usarRemedioCurarDoencasimples(BobStatus.DOR_DE_CABECA);
					break;
				case 204:
					usarRemedioCurarDoencasimples(BobStatus.DIARREIA);
					break;
				case 17:
					usarRemedioCurarDoencasimples(BobStatus.PELUDO);
					break;
				// These four IDs feed the plant with the item's energia value. They are refused
				// when there is no plant or when planta is already exactly at the ceiling.
				case 26:
				case 46:
				case 47:
				case 48:
					if(temPlanta && planta != maxValorStatus){
					item.quantidade--;
					addPlanta(item.energia);
					desempilhaInformacao(BasicFunctions.idioma.infoPlanta);
					}else{
						BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoNaoQuer);
						negacao();
					}
					break;
				// Any other item is eaten only when checkApetite finds a stat it would raise that
				// is below the ceiling.
				default:
					if(checkApetite(item)){
						item.quantidade--;
						adicionaStatusGerais(item);
					}else{
						BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoNaoQuer);
						negacao();
					}
					break;
				}
				switch (item.tipo) {
				case COMIDA:
					if(opcaoSom) Assets.somComida.play();
					break;
				case BEBIDA:
					if(opcaoSom) Assets.somBebida.play();
					break;
				case NATURAL:
					if(opcaoSom) Assets.somNaturais.play();
					break;
				case SALGADO:
					if(opcaoSom) Assets.somSalgado.play();
					break;
				case DOCE:
					if(opcaoSom) Assets.somDoce.play();
					break;
				case REMEDIO:
					if(opcaoSom) Assets.somRemedio.play();
					break;
				default:
					break;
				}
				return true;
			}else{
				BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoNaoQuer);
				negacao();
				return false;
			}
		}else{
			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoQuantidadeInsuficiente);
			negacao();
			return false;
		}
	}
	
	private boolean checkApetite(Item item){
		// True when at least one stat that the item raises is still below the ceiling. For
		// example, a snack with only fome > 0 is refused while fome is full, whatever the other
		// stats are.
		if(cansaco != maxValorStatus 
					|| disciplina != maxValorStatus 
					|| saude != maxValorStatus 
					|| fome != maxValorStatus 
					|| felicidade != maxValorStatus 
					|| energia != maxValorStatus){
			if(item.cansaco > 0 && cansaco < maxValorStatus){
				return true;
			}else if(item.disciplina > 0 && disciplina < maxValorStatus){
				return true;
			}else if(item.saude > 0 && saude < maxValorStatus){
				return true;
			}else if(item.fome > 0 && fome < maxValorStatus){
				return true;
			}else if(item.felicidade > 0 && felicidade < maxValorStatus){
				return true;
			}else if(item.energia > 0 && energia < maxValorStatus){
				return true;
			}
		}
		
		return false;
	}
	
	private void usarRemedioCurarDoencasimples(BobStatus doenca){
		// Cures only the matching illness. The quantity and stats come from this.item, as set by
		// comerUsarRemedio.
		if(bobStatus == doenca){
			trocaBobStatus(BobStatus.NORMAL);
			saude = maxValorStatus;
			item.quantidade--;
			adicionaStatusGerais(item);
			desempilhaInformacao(BasicFunctions.idioma.infoDoenca);
			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoObrigado);
		}else{
			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoNaoQuer);
			negacao();
		}
	}
	
	public void carregarImagensPlantaQuintal(int idItem){
		// The current plant's resources are released before the new image is set. IDs outside 27
		// and 32 to 45 load nothing after that release. For the listed IDs, plantaQuintal must be
		// non-null.
		if(plantaQuintal != null)
			plantaQuintal.dispose();
	    switch (idItem) {
		case 27:// ARVORE_PADRAO
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao2.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao4.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao5.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao1.png");
				break;
			}
			break;
		case 32:// ARVORE_SOLAR
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvoreSolar1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvoreSolar2.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvoreSolar3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvoreSolar4.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvoreSolar5.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvoreSolar1.png");
				break;
			}
			break;
		case 33:
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvoreEstrelar1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvoreEstrelar2.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvoreEstrelar3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvoreEstrelar4.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvoreEstrelar5.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvoreEstrelar1.png");
				break;
			}
			break;
		case 34:
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvoreChao1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvoreChao2.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvoreChao3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvoreChao4.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvoreChao5.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvoreChao1.png");
				break;
			}
			break;
		case 35:
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvoreNeve1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvoreNeve2.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvoreNeve3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvoreNeve4.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvoreNeve5.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvoreNeve1.png");
				break;
			}
			break;
		case 36:
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvoreMutante1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvoreMutante2.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvoreMutante3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvoreMutante4.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvoreMutante5.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvoreMutante1.png");
				break;
			}
			break;
		case 37:
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvoreFantasma1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvoreFantasma2.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvoreFantasma3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvoreFantasma4.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvoreFantasma5.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvoreFantasma1.png");
				break;
			}
			break;
		case 38:
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvoreSolar1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao4.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao2.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao1.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao5.png");
				break;
			}
			break;
		case 39:
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvoreGuloso2.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao2.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao1.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao5.png");
				break;
			}
			break;
		case 40:
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao5.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao4.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao2.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao1.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvorePadrao5.png");
				break;
			}
			break;
		case 41:
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvoreRoyal1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvoreRoyal2.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvoreRoyal3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvoreRoyal4.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvoreRoyal5.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvoreRoyal1.png");
				break;
			}
			break;
		case 42:
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvoreArco1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvoreArco2.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvoreArco3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvoreArco4.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvoreArco5.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvoreArco1.png");
				break;
			}
			break;
		case 43:
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvoreFlor1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvoreFlor2.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvoreFlor3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvoreFlor4.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvoreFlor5.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvoreFlor1.png");
				break;
			}
			break;
		case 44:
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvoreMelodia1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvoreMelodia2.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvoreMelodia3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvoreMelodia4.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvoreMelodia5.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvoreMelodia1.png");
				break;
			}
			break;
		case 45:
			switch (plantaQuintal.estagioDaPlanta) {
			case FASE1:
				plantaQuintal.setAnimacoesPlanta("images/arvoreSonho1.png");
				break;
			case FASE2:
				plantaQuintal.setAnimacoesPlanta("images/arvoreSonho2.png");
				break;
			case FASE3:
				plantaQuintal.setAnimacoesPlanta("images/arvoreSonho3.png");
				break;
			case FASE4:
				plantaQuintal.setAnimacoesPlanta("images/arvoreSonho4.png");
				break;
			case PLANTA_MORTA:
				plantaQuintal.setAnimacoesPlanta("images/arvoreSonho5.png");
				break;
			default:
				plantaQuintal.setAnimacoesPlanta("images/arvoreSonho1.png");
				break;
			}
			break;
		default:
			break;
		}
	 }

	private boolean plantarSemente(Item item) {
		// Refused when a plant already exists or when no seed is owned.
		if(temPlanta || item.quantidade < 1){
			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoNaoQuer);
			negacao();
			return false;
		}
		item.quantidade--;
		temPlanta = true;
		// A new plant starts with planta 100 and a growth total of 100. mortePlanta is reset to
		// 100 by the next decay step while planta stays above 0.
		planta = 100;
		acumuladoEnergiaPlantaLevel = 100;
		plantaQuintal = new Planta(item.ID);
		plantaQuintal.estagioDaPlanta = EstagiosDaPlanta.FASE1;
		carregarImagensPlantaQuintal(item.ID);
		setTextoInformacao(BasicFunctions.idioma.infoPlanta);
																							
		return true;
	}
	
	private boolean realizarTarefa(Item item) {
		// The item's price is paid to the player through addCoins, so a task also adds XP and can
		// raise the level. The stat deltas are then applied through addStatus.
		if(checkTarefa(item)){
			addCoins(item.preco);
			addEnergia(item.energia);
			addFelicidade(item.felicidade); 
			addFome(item.fome); 
			addSaude(item.saude); 
			addDisciplina(item.disciplina); 
			addCansaco(item.cansaco); 
			
			if(opcaoSom) Assets.somEditaParte.play();
			
			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoFeito);
			desempilhaInformacao(BasicFunctions.idioma.infoTarefa);
			return true;
		}else{
			BasicFunctions.setMensagemNaTela(BasicFunctions.idioma.textoNaoVouFazer);
			negacao();
			return false;
		}
	}
	
	private boolean checkTarefa(Item item){
		// All three of energia, saude and cansaco must be above 30% of the ceiling. For example,
		// with a ceiling of 100 each needs more than 30.
		if((energia > maxValorStatus * 0.3) 
					&& (saude > maxValorStatus * 0.3) 
							&& (cansaco > maxValorStatus * 0.3))
			return true;
		return false;
	}
	
	private boolean checkGostoComestiveis(Item item){
		// disciplina must be at least the item's gosto value for the pet to accept it.
		if(disciplina < item.gosto){
			return false;
		}
		
		return true;
	}
	
	private void checkHabilitaItemLevel(Item item) {
		if(item != null) {
			// Clothing and body-part types are unlocked when the level equals the value stored in
			// the item's felicidade field. An unlocked item stays enabled afterwards, since
			// nothing here disables it.
			if(item.tipo == Itens.ACESSORIOS_CABECA
					|| item.tipo == Itens.ACESSORIOS_CABECA
					|| item.tipo == Itens.CORPO
					|| item.tipo == Itens.BLUSA
					|| item.tipo == Itens.SHORTE
					|| item.tipo == Itens.SAPATO
					|| item.tipo == Itens.CABECA
					|| item.tipo == Itens.OLHOS
					|| item.tipo == Itens.BOCA
					|| item.tipo == Itens.CABELO
					|| item.tipo == Itens.COSTAS){
				if(level == item.felicidade){
					item.habilitado = true;
				}
			}else if(item.tipo == Itens.SEMENTE || item.tipo == Itens.WALLPAPERS){
				// Não habilita o item desta forma
			}else {
				// Habilita o item pois não exige o Level para ser desbloqueado
				item.habilitado = true;
			}
		}
	}
	
	public void habilitaItensInicioJogo(){
		// Default wallpapers by slot, using the same IDs as the fallbacks in the wallpaper
		// getters.
		save_wallpapers[0] = 52;
		save_wallpapers[1] = 70;
		save_wallpapers[2] = 53;
		save_wallpapers[3] = 54;
		save_wallpapers[4] = 24;
		
		//habilita alguns itens por padrao
		for (Item item : itens ) {
			// The default wallpapers and body parts are given and enabled, seed 27 is only
			// enabled, and every other item is disabled at this point.
			if(item.ID == 24
			|| item.ID == 52
			|| item.ID == 53
			|| item.ID == 54
			|| item.ID == 70) {
					item.quantidade = 1;
					item.habilitado = true;
			}else if(item.ID == 122
					|| item.ID == 60
					|| item.ID == 61
					|| item.ID == 59
					|| item.ID == 58
					|| item.ID == 57
					|| item.ID == 56
					|| item.ID == 55
					|| item.ID == 62
					|| item.ID == 123) {
				item.quantidade = 1;
				item.habilitado = true;
			}else if(item.ID == 27){
				item.habilitado = true;
			} else {
				item.habilitado = false;
			}
		}
		// addCoins below runs checarLevel, which enables again every item that is not clothing,
		// seed or wallpaper, so most of the catalog ends up enabled. The 1000 coins also count
		// toward acumuladoCoins, and the XP they add is replaced by the fixed 100.
		simulaCompraSabonete();
		addCoins(1000);
		XPoints = 100;
	}

	public void setBanheiroWallpaper(int ID){
		save_wallpapers[1] = ID;
		getBanheiroWallpaper();
	}
	
	public void getBanheiroWallpaper() {
		// Falls back to item 70 when the saved ID is missing. The old background texture is
		// disposed before the new one is taken. banhoStage must be assigned.
		banhoStage.item = pegarItemPeloID(save_wallpapers[1]);
		if(banhoStage.item == null)
			banhoStage.item = pegarItemPeloID(70);

		if(banhoStage.background != null)
			banhoStage.background.getTexture().dispose();
		
		banhoStage.background = banhoStage.item.getImagemWallpapers();
	}

	public void setSalaWallpaper(int ID){
		save_wallpapers[0] = ID;
		getSalaWallpaper();
	}
	
	public void getSalaWallpaper() {
		// Falls back to item 52 and also calls limpaMemoria before loading the new image.
		// mainStage must be assigned.
		mainStage.item = pegarItemPeloID(save_wallpapers[0]);
		if(mainStage.item == null)
			mainStage.item = pegarItemPeloID(52);

		if(mainStage.background != null)
			mainStage.background.getTexture().dispose();

		BasicFunctions.limpaMemoria();
		
		mainStage.background = mainStage.item.getImagemWallpapers();
	}

	public void setQuintalWallpaper(int ID){
		save_wallpapers[2] = ID;
		getQuintalWallpaper();
	}
	
	public void getQuintalWallpaper() {
		// Falls back to item 53. quintalStage must be assigned.
		quintalStage.item = pegarItemPeloID(save_wallpapers[2]);
		if(quintalStage.item == null)
			quintalStage.item = pegarItemPeloID(53);
		
		if(quintalStage.background != null)
			quintalStage.background.getTexture().dispose();

		quintalStage.background = quintalStage.item.getImagemWallpapers();
	}

	public void setCidadeWallpaper(int ID){
		save_wallpapers[3] = ID;
		getCidadeWallpaper();
	}
	
	public void getCidadeWallpaper() {
		// Falls back to item 54. cidadeStage must be assigned.
		cidadeStage.item = pegarItemPeloID(save_wallpapers[3]);
		if(cidadeStage.item == null)
			cidadeStage.item = pegarItemPeloID(54);
		
		if(cidadeStage.background != null)
			cidadeStage.background.getTexture().dispose();

		cidadeStage.background = cidadeStage.item.getImagemWallpapers();
	}
	
	public void setJogosWallpaper(int ID) {
		save_wallpapers[4] = ID;
		getJogosWallpaper();
	}
	
	public void getJogosWallpaper() {
		// Falls back to item 70. jogarStage must be assigned.
		jogarStage.item = pegarItemPeloID(save_wallpapers[4]);
		if(jogarStage.item == null)
			jogarStage.item = pegarItemPeloID(70);
		
		if(jogarStage.background != null)
			jogarStage.background.getTexture().dispose();
		
		jogarStage.background = jogarStage.item.getImagemWallpapers();
	}

	public void tocarMusicaFundo() {
		// musicaFundo must be non-null on both paths. Sound on with a non-zero music option plays
		// it looping at volume 0.8; anything else stops it.
		if(opcaoSom && (opcaoMusicaFundo != 0)){
			musicaFundo.setVolume(0.8f);
			musicaFundo.play();
			musicaFundo.setLooping(true);
		}else{
			musicaFundo.stop();
		}
	}

	public void setTextoInformacao(Mensagem mensagem){
		// Ignored while the game is not running, when hints are off, or for a null message.
		// Messages are deduplicated by title, so a second one with the same title is dropped even
		// if its text differs.
		if(BasicFunctions.jogoEmExecucao && mensagem != null){
			boolean tem = false;
			if(opcaoDicas && textosInformativos != null){
				for (Mensagem e : textosInformativos) {
					if(e.getTitulo().equals(mensagem.getTitulo())){
						tem = true;
					}
				}
				if(!tem)
					textosInformativos.add(mensagem);
			}
		}
	}
	
	private void desempilhaInformacao(Mensagem msg) {
		// Removes queued messages whose id equals the given message's id, whatever their title or
		// text.
		if(BasicFunctions.jogoEmExecucao && msg != null){
			if(opcaoDicas && textosInformativos != null){
			for (Mensagem e : textosInformativos) {
				if(e.getId() == msg.getId()){
					textosInformativos.removeValue(e, false);
				}
			}
			}
		}
	}

	public void getTextoInformacao(){
		// Moves the oldest hint into textoInformativo. With hints off or an empty queue,
		// textoInformativo keeps its previous value.
		if(opcaoDicas && textosInformativos != null && textosInformativos.size > 0){
			textoInformativo = textosInformativos.get(0);
			textosInformativos.removeIndex(0);
			textosInformativos.shrink();
		}
	}

}
