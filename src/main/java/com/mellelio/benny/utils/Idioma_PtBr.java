/*
 * Holds the Brazilian Portuguese text of the game: display names for every item category, the
 * mission table, UI labels, status words, minigame help pages and numbered tutorial messages.
 * Init, and the readItensFile method it calls, pair each data line of texts/itens.txt with a name
 * from one of the description arrays. The array is chosen by the line's type code, and the name by
 * the line's position within a contiguous run of lines sharing that code. The resulting Item list
 * is kept in itens and handed out by getItens, which returns null until that loading has reached
 * its allocation.
 */
package com.mellelio.benny.utils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.mellelio.benny.enumerators.Itens;
import com.mellelio.benny.model.Item;
import com.mellelio.benny.model.Mensagem;

import java.io.BufferedReader;
import java.io.IOException;

public class Idioma_PtBr {

	/**
	 * Filled by readItensFile and returned as-is by getItens, so callers share this same Array
	 * object; it stays null until Init has opened the file and read its first line.
	 */
	private Array<Item> itens;

	/**
	 * Comma-separated fields of the line being parsed, kept as a field between loop iterations.
	 * Index 2 is the type code; indexes 0 and 3 through 11 go to the Item constructor; index 1 is
	 * never read here.
	 */
	private String[] item = null;
	/**
	 * Set by the first switch in readItensFile and read by the second. A type code outside 1 to 20
	 * matches no case, so the previous line's value carries over; on the very first line it would
	 * still be null.
	 */
	private Itens tipo;
	/**
	 * Set together with tipo for each line. It is true for the consumable categories (food,
	 * drinks, naturals, snacks, sweets, medicines, seeds) and false for the others. Like tipo, it
	 * keeps its last value when a type code matches no case.
	 */
	private boolean quantitativo = false;

	/**
	 * Names for type code 1 lines, taken by position inside a run of consecutive type 1 lines. The
	 * first such line gets Frango, the second Lasanha, and so on. With ten entries, an eleventh
	 * consecutive type 1 line would index past the end and throw ArrayIndexOutOfBoundsException,
	 * which the IOException handler does not catch.
	 */
	public String[] descricaoComidas = new String[] { "Frango", "Lasanha",
			"Macarronada", "Pizza", "Bife", "Sopa", "Panquecas", "Mingau",
			"Arroz", "Hamburguer" };

	/**
	 * Names for type code 2 lines, indexed by the line's position in its run, exactly as for the
	 * food names.
	 */
	public String[] descricaoBebidas = new String[] { "Mamadeira", "Água",
			"Leite", "Milk Shake de Chocolate", "Café", "Chá", "Refrigerante",
			"Suco de Laranja", "Suco de Uva", "Milk Shake de Morango" };

	/**
	 * Names for type code 3 lines. Order must match the order of type 3 lines in the items file,
	 * because the index is the line's position in its run.
	 */
	public String[] descricaoNaturais = new String[] { "Banana", "Sushi",
			"Melancia", "Uva", "Maçã", "Salada", "Peixe", "Brócolis",
			"Cenoura", "Laranja" };

	/**
	 * Names for type code 4 lines, paired by position in the run of type 4 lines.
	 */
	public String[] descricaoSalgados = new String[] { "Torrada", "Sanduíche",
			"Batata Frita", "Pastel", "Cachorro Quente", "Queijo", "Presunto",
			"Nuggets", "Ovo Frito", "Salgadinho" };

	/**
	 * Names for type code 5 lines, paired by position in the run of type 5 lines.
	 */
	public String[] descricaoDoces = new String[] { "Biscoito", "Pirulito",
			"Sorvete", "Barra de Chocolate", "Balas", "Bolo", "Pudim",
			"Cup Cake", "Torta", "Mel" };

	/**
	 * Names for type code 6 lines. Items built from these lines are the only ones whose quantidade
	 * is set to 1 right after construction.
	 */
	public String[] descricaoTarefas = new String[] { "Varrer a Casa",
			"Lavar a Louça", "Arrumar o Quarto", "Arrumar o Sótão",
			"Consertar o Telhado", "Passar Roupa", "Lavar Roupa",
			"Limpar a Cozinha", "Lavar o Banheiro", "Arrumar o Quintal" };

	/**
	 * Names for type code 7 lines. There are twenty entries, so at most twenty consecutive type 7
	 * lines can be named before the index runs out.
	 */
	public String[] descricaoItens = new String[] { "Sabonete", "Kit Banho I",
			"Kit Banho II", "Kit Banho III", "Lupa", "Bola de Futebol",
			"Violão", "Tintas", "Fusível", "Motocicleta",
			"Passagem de Avião", "Extintor", "Luneta", "Serra Elétrica",
			"Identidade Provisória", "Ventilador", "Celular",
			"Comida Estranha", "Grill", "Pá para Transplantar" };

	/**
	 * Names for type code 9 lines; code 8 belongs to the wallpaper names below. There are
	 * twenty-five entries, indexed by position in the run of type 9 lines.
	 */
	public String[] descricaoRemedios = new String[] { "Energético +10",
			"Energético +25", "Energético +50", "Energético +100",
			"Cafeína +10", "Cafeína +25", "Cafeína +50", "Cafeína +100",
			"Vitaminas +10", "Vitaminas +25", "Vitaminas +50",
			"Vitaminas +100", "Pílula Mágica", "Regador com Água",
			"Regador com Água Especial", "Adubo", "Seiva", "Pomada", "Remédio",
			"Comprimidos", "Cápsulas", "Soro", "Paracetamol", "Vacina",
			"Pílula da Vida" };

	/**
	 * Names for type code 10 lines. Seed items are built with quantitativo set to true.
	 */
	public String[] descricaoSementes = new String[] { "Semente Padrão",
			"Semente Solar", "Semente Estrelar", "Semente do Chão",
			"Semente De Neve", "Semente Mutante", "Semente Fantasma",
			"Semente de Ouro", "Semente do Guloso", "Semente do Tempo",
			"Semente Royal", "Semente Arco-Íris", "Semente Floratta",
			"Semente Melodia", "Semente dos Sonhos" };

	/**
	 * Names for type code 8 lines. There are twenty-three entries, paired by position in the run
	 * of type 8 lines.
	 */
	public String[] descricaoWallpapers = new String[] { "Sala 1",
			"Quintal 1", "Cidade 1", "Banheiro 1", "Banheiro 2", "Jogos 1",
			"Floresta", "Praia", "Neve", "Deserto", "Campo", "Inferno", "Ceu",
			"Fundo do Mar", "Beco", "Lua", "Tecido 1", "Tecido 2", "Padrão",
			"Textura Verde", "Listrado Marrom", "Sala 2", "Sala 3" };

	/**
	 * Names for type code 11 lines. Index 0 is the entry for no shoes, so the first type 11 line
	 * in a run receives it.
	 */
	public String[] descricaoSapatos = new String[] { "Nenhum",
			"Sapato Branco", "Sapato Preto", "Botas de Astronauta",
			"Botas com Decoração" };

	/**
	 * Names for type code 12 lines, which become Itens.SHORTE items. There are twenty-seven
	 * entries, and the first one is the entry for nothing worn.
	 */
	public String[] descricaoBermudas = new String[] { "Nenhum",
			"Shorte Azul", "Calça Preta", "Calça Branca", "Calça Ninja",
			"Saia Amarela", "Shorte Branco", "Shorte Preto", "Shorte Verde",
			"Shorte Amarelo", "Shorte Azul Claro", "Shorte Roxo",
			"Shorte Rosa", "Shorte Laranja", "Shorte Vermelho",
			"Saia Azul Clara", "Saia Azul", "Saia Branca", "Saia Laranja",
			"Saia Preta", "Saia Rosa", "Saia Roxa", "Saia Verde",
			"Saia Vermelha", "Calça Jeans", "Calça Astronauta",
			"Calça Vermelha" };

	/**
	 * Names for type code 13 lines. The first type 13 line in a run takes the entry for nothing
	 * worn.
	 */
	public String[] descricaoBlusas = new String[] { "Nenhuma", "Camisa Amarela",
			"Terno Preto", "Preta Manga Longa", "Blusa Pirata",
			"Blusa Cozinheiro", "Terno Branco", "Blusa Azul Clara",
			"Blusa Azul", "Blusa Rosa", "Blusa Branca", "Blusa Laranja",
			"Blusa Preta", "Blusa Roxa", "Blusa Verde", "Blusa Vermelha",
			"Vestido Rosa", "Regata Roxa", "Blusa Astronauta",
			"Blusa Operário", "Blusa Papai Noel" };

	/**
	 * Names for type code 14 lines, paired by position in the run of type 14 lines.
	 */
	public String[] descricaoCorpos = new String[] { "Branco", "Negro", "Pardo",
			"Asiático", "Azul", "Corpo Cachorro", "Negra", "Asiática", "Parda",
			"Branca", "Azul Fêmea", "Zumbi Fêmea", "Zumbi", "E.T.", "Amarelo",
			"Esqueleto", "Robô", "Moreno", "Morena", "Corpo de Tecido",
			"Corpo Jeans", "Corpo de Papel" };

	/**
	 * Names for type code 15 lines. There are thirty-one entries, paired by position.
	 */
	public String[] descricaoCabecas = new String[] { "Branca", "Negra",
			"Asiática", "Parda", "Branca Quadrada", "Negra Quadrada",
			"Asiática Quadrada", "Parda Quadrada", "Branca Curva",
			"Negra Curva", "Asiática Curva", "Parda Curva", "Azul",
			"Azul Curva", "Azul Quadrada", "Cara de Cachorro", "Zumbi Redonda",
			"Zumbi Quadrada", "Zumbi Curva", "Morena Redonda", "Morena Curva",
			"Morena Quadrada", "E.T.", "Amarela Redonda", "Esqueleto", "Robô",
			"Cabeça de Papel Redonda", "Cabeça de Papel Quadrada",
			"Cabeça de Papel Curva", "Cabeça Jeans", "Cabeça de Tecido" };

	/**
	 * Names for type code 16 lines. Several texts repeat at different indexes, so two items can
	 * share a name and only their position and file fields tell them apart.
	 */
	public String[] descricaoOlhos = new String[] { "Olhos Simples",
			"Olhos Asiáticos", "Olhar Bravo", "Oculos Escuros",
			"Olhos Grandes", "Olhos Apaixonados", "Olhos E.T.",
			"Olhos Fantasmas", "Olhos Vermelhos", "Olhos Azuis",
			"Botoes Vermelhos", "Botoes Brancos", "Olhos Fantasma Brancos",
			"Olhos Simples", "Olhos Castanhos", "Olhos Negros", "Olhos Azuis",
			"Olhos Verdes", "Olhos Amarelos", "Olhos Vermelhos",
			"Olhos Negros", "Olhos Castanhos", "Olhos Azuis", "Olhos Verdes",
			"Olhos Amarelos", "Olhos Vermelhos", "Oculos 3D", "Olhos Rosa",
			"Olhos Rosa" };

	/**
	 * Names for type code 17 lines, paired by position in the run of type 17 lines.
	 */
	public String[] descricaoBocas = new String[] { "Sorriso Curto",
			"Bigode Preto", "Dentão", "Boca Torta", "Boca Triste",
			"Boca Caveira", "Bico de Pato", "Baton Vermelho", "Baton Rosa",
			"Baton Roxo", "Barba Branca" };

	/**
	 * Names for type code 18 lines. Index 0 is the entry for no accessory.
	 */
	public String[] descricaoAcessoriosCabeca = new String[] { "Nenhum",
			"Máscara de Hockey", "Chapéu de Jornal", "Brinco de Caveira",
			"Tapa Olho", "Kit Pirata", "Máscara Ninja", "Coroa de Princesa",
			"Coroa de Rei", "Chapeu de Cozinheiro", "Cartola",
			"Máscara Ninja Branco", "Chapáu de Bruxa", "Flor",
			"Capacete Astronauta", "Capacete Trabalhador", "Gorro Vermelho",
			"Auréola" };

	/**
	 * Names for type code 19 lines. Some texts repeat, for example two Dread Lock entries, so
	 * names are not unique keys.
	 */
	public String[] descricaoCabelos = new String[] { "Nenhum", "Bagunçado",
			"Ruivo", "Loiro", "Luzes", "Ruivo Penteado", "Castanho Penteado",
			"Grisalho Penteado", "Preto Penteado", "Black Power",
			"Loiro Ondulado", "Verde Ondulado", "Castanho Ondulado",
			"Preto Ondulado", "Loiro Chanel", "Azul Chanel", "Preto Chanel",
			"Loiro Amarrado", "Loiro", "Punk Verde", "Azul Big", "Riscado",
			"Dread Lock", "Dread Lock", "Preto", "Loiro", "Castanho",
			"Vermelho", "Laranja", "Azul", "Rosa", "Preto Curto", "Rosa Cheio",
			"Marrom Cheio", "Azul Cheio", "Vermelho  Cheio", "Loiro Cheio",
			"Preto Cheio", "Verde Cheio" };

	/**
	 * Names for type code 20 lines. There are four entries, so only four consecutive type 20 lines
	 * can be named.
	 */
	public String[] descricaoCostas = new String[] { "Nada", "Espada Ninja",
			"Espada Ninja Dupla", "Asas de Anjo" };

	/**
	 * There are fifteen rows, and every row holds four strings. Numbers are stored as text, so a
	 * reader must parse them; Integer.parseInt("1000") on the third column of the first row gives
	 * a 1000-point reward. The texts carry their own line breaks, every few words, to fit the
	 * display.
	 */
	public String[][] missoes = {
			// 0 - ID
			// 1 - Nº ITEM
			// 2 - RECOMPENSA EM PONTOS
			// 3 - TEXTO RESPECTIVO

			new String[] {
					"335",
					"27",
					"1000",
					"Caiu um pedaço de árvore no rio \n"
							+ "da cidade e ele ficou represado.\n\n"
							+ "Existe o risco de ter alagamento \n"
							+ "na região.\n\n"
							+ "Você precisa ajudar os moradores \n"
							+ "a resolver este problema.\n\n"
							+ "Se você tivesse algo cortante, \n"
							+ "poderia retirar facilmente o \n"
							+ "pedaço de árvore e fazer o rio \n"
							+ "correr normalmente de novo." },
			new String[] {
					"331",
					"32",
					"1000",
					"Faltou luz no seu bairro e todos \n"
							+ "estão no escuro. \n\n"
							+ "O gerador elétrico da usina de \n"
							+ "energia da cidade não parece \n"
							+ "estar funcionando muito bem. \n\n"
							+ "Você precisa solucionar isso. \n\n"
							+ "Talvez esteja faltando apenas \n"
							+ "uma peça simples, que faca tudo \n"
							+ "correr bem normalmente." },
			new String[] {
					"336",
					"33",
					"2000",
					"\"Oh meu... me ajude por favor...\"\n\n"
							+ "Um desconhecido foi roubado. \n"
							+ "O pior de tudo e que ele e \n"
							+ "estrangeiro! \n\n"
							+ "Felizmente ele fala a sua língua. \n"
							+ "Todo o seu dinheiro e documentos \n"
							+ "sumiram, mas felizmente alguns \n"
							+ "deles ja foram encontrados. \n\n"
							+ "Porém o principal ainda não foi. \n\n"
							+ "\"Poderia me ajudar a conseguir \n"
							+ "um novo?\"\n\n" + "Essa e a sua missão." },

			new String[] {
					"333",
					"34",
					"3000",
					"Você conseguiu ajudar o seu novo \n"
							+ "amigo a conseguir um novo \n"
							+ "documento, provisório. \n\n"
							+ "Agora ele ja pode voltar para o \n"
							+ "seu país, mas mesmo assim ele \n"
							+ "ainda precisa de alguma ajuda. \n\n"
							+ "\"Obrigado meu amigo.\"\n"
							+ "\"Mas eu tenho mais um pedido a \n"
							+ "fazer: Poderia comprar uma \n"
							+ "passagem de avião para eu \n"
							+ "voltar para a minha terra natal?\"\n\n"
							+ "Bem, essa e a sua missão." },
			new String[] { "337", "35", "4000",
					"Está quente demais por aqui...\n\n" + "Uff...\n\n"
							+ "Que tal ajudar a sua família a se \n"
							+ "refrescar um pouco?" },
			new String[] { "334", "36", "5000",
					"A floresta perto da cidade está \n"
							+ "pegando fogo!\n\n" + "Rápido!\n\n"
							+ "Pegue seu equipamento e \n"
							+ "ajude a apagar este incêndio!" },
			new String[] {
					"328",
					"37",
					"6000",
					"Algumas crianças do bairro estão \n"
							+ "querendo jogar futebol. Os times \n"
							+ "já estão formados, e você é o \n"
							+ "capitão de um deles. \n\n"
							+ "Seria uma disputa e tanto, se no \n"
							+ "último momento a bola não \n"
							+ "furasse. \n\n"
							+ "O que devemos fazer para \n"
							+ "continuar com essa diversão?" },

			new String[] { "338", "38", "7000",
					"Hoje é o aniversário da sua mãe! \n"
							+ "De a ela o presente que ela \n"
							+ "sempre quis." },
			new String[] { "330", "39", "8000",
					"A escola está em reforma, e por \n"
							+ "isso os alunos estão sem aulas!\n\n"
							+ "Mas você, como cidadão, vai \n"
							+ "ajudar na reforma para a escola \n"
							+ "ficar bem mais bonita.\n\n"
							+ "Mas não temos tintas...\n\n"
							+ "Azul, Verde, Amarelo, Rosa... \n"
							+ "Quais cores você quer que a \n"
							+ "escola fique?" },
			new String[] {
					"339",
					"40",
					"9000",
					"\"Olá meu velho amigo!\"\n"
							+ "\"A quanto tempo!\"\n"
							+ "\"Se lembra de mim?\"\n"
							+ "\"Sou aquele estrangeiro que você \n"
							+ "ajudou no passado!\"\n\n"
							+ "Que surpresa boa!\n\n"
							+ "Ele está vindo para ficar na sua \n"
							+ "casa. \n"
							+ "Arrume tudo e arranje aquela \n"
							+ "comida estranha que ele gosta.\n\n"
							+ "Vamos lá, seja receptivo." },

			new String[] { "29", "41", "10000",
					"Para o seu trabalho de escola, \n"
							+ "você precisa analisar a vida dos \n"
							+ "insetos do seu quintal. \n"
							+ "Porém, você não tem a \n"
							+ "ferramenta necessária para isso..." },
			new String[] { "30", "42", "11000",
					"Hoje haverá um eclipse lunar e \n"
							+ "você não quer perder por nada. \n\n"
							+ "Prepare-se para vê-lo." },
			new String[] {
					"340",
					"43",
					"12000",
					"Hoje e o aniversário do seu pai! \n"
							+ "Dê a ele o presente que ele \n"
							+ "sempre quis." },
			new String[] { "329", "44", "13000",
					"As crianças do orfanato da cidade \n"
							+ "estão organizando uma festa de \n"
							+ "aniversário.\n\n" + "Você é um dos maiores \n"
							+ "patrocinadores do orfanato e \n"
							+ "eles gostam muito de você.\n\n"
							+ "Então, eles te convidaram, mas \n"
							+ "pediram que você leve algum \n"
							+ "instrumento musical para animar \n"
							+ "a festa." },
			new String[] { "332", "45", "15000",
					"É seu aniversário, você é um \n"
							+ "adulto agora e você sempre quis \n"
							+ "uma motocicleta... \n\n" + "Vá em frente. \n\n"
							+ "Compre uma! \n\n" + "Hoje é seu dia!" }
	};

	/**
	 * Three captions with embedded line breaks, kept in the order they are listed.
	 */
	public String[] animacaoInicial = {
			"A cegonha esta trazendo o bebê \n"
					+ "mais precioso da face da Terra.\n" + "O seu!",
			"A alegria toma conta de sua casa. \n"
					+ "Todos esperam ansiosos a sua \n" + "chegada.",
			"Tome muito cuidado com ele: \n"
					+ "alimente-o, de  banho e brinque \n" + "sempre.\n"
					+ "SEMPRE!" };

	/**
	 * Each label ends in a colon and a space so that a value can be appended directly; for
	 * example, textoMoedas + 25 gives "Moedas: 25".
	 */
	public String textoMoedas = "Moedas: ";
	public String textoVitorias = "Vitórias: ";
	public String textoDerrotas = "Derrotas: ";
	public String textoEmpates = "Empates: ";
	public String textoChances = "Chances: ";
	public String textoEnergia = "Energia: ";
	public String textoFelicidade = "Felicidade: ";
	public String textoFome = "Fome: ";
	public String textoSaude = "Saúde: ";
	public String textoDisciplina = "Disciplina: ";
	public String textoCansaco = "Cansaço: ";
	public String textoBanho = "Banho: ";
	public String textoLevel = "Level: ";
	public String textoIdade = "Idade em dias: ";
	public String textoStatus = "Status: ";
	public String textoPrecoItem = "Preço: ";
	public String textoVazio = "Vazio";
	public String textoPontos = "Pontos: ";
	public String textoDistancia = "Distância: ";
	public String textoQuantidade = "Quantidade: ";
	public String textoTituloSocial = "Benny - Socializando";
	public String textoPlanta = "Planta: ";
	/**
	 * Starts with a space, so a number can sit right before it: 12 + metros gives "12 mts.".
	 */
	public String metros = " mts.";
	public String textoDoacoes = "Doações: ";
	public String textoXPoints = "Pontos X: ";
	public String textoErros = "Erros: ";
	public String textoProximoLevel = "Próximo Level: ";
	public String textoPapeisDeParede = "Papéis de Parede";
	public String textoMorte = "Vida: ";
	public String textoMortePlanta = "Vida Planta: ";
	public String textoTituloNome = "Benny - Novo nome:";
	public String textoQuantidadeInsuficiente = "Quantidade Insuficiente.";
	public String textoNaoQuer = "Não quero isso agora...";
	public String textoAltura = "Altura: ";
	public String textoNaoTemDinheiro = "Dinheiro Insuficiente.";
	public String textoJaPossuiItem = "Já possuo este item.";
	public String textoApenasDinheiro = "Aceitamos apenas DINHEIRO.";
	public String textoTituloDoacao = "Quanto você deseja doar?";
	public String textoObrigado = "Obrigado!";
	public String textoAguarde = "Por favor aguarde...";
	public String textoSemPontosX = "Pontos X insuficientes!";
	public String textoSemItemOculto = "Precisa do item oculto!";
	public String textoGasta = "Gasta: ";
	/**
	 * Built to wrap a mission number together with textoCompleta: textoMissao + 3 + textoCompleta
	 * gives "Missão 3 Completa!!!", because of the trailing and leading spaces.
	 */
	public String textoMissao = "Missão ";
	public String textoCompleta = " Completa!!!";

	public String erroSalvarArquivo = "Erro ao salvar arquivo.";

	/**
	 * Texts for the exit dialog and for the SWARM account prompts and results, one field per
	 * message.
	 */
	public String sair = "Sair?";
	public String sim = "Sim.";
	public String nao = "Não.";
	public String continuarJogando = "Continuar Jogando!";
	public String sairDoSWARM = "Fazer Log Out do SWARM?";
	public String saiuSWARM = "Você fez Log Out do SWARM.";
	public String carregaSWARM = "Carregar seus dados do SWARM?";
	public String carregaSWARMOK = "Dados do SWARM carregados com sucesso!";
	public String carregaSWARMErro = "Falha ao carregar dados do SWARM.";
	public String salvaSWARM = "Dados salvos com sucesso no SWARM.";
	public String salvaSWARMErro = "Erro ao salvar dados no SWARM.";
	public String offline = "Você esta offline";
	public String naoLogado = "Você não esta logado.";
	public String impossivelContaConvidado = "Função impossível com uma conta Guest (Convidado).";

	/**
	 * Prefix labels, also ending in a colon and a space, for appending a value.
	 */
	public String textoValorApostado = "Valor apostado: ";
	public String voce = "Você: ";

	/**
	 * Names of the house areas, plus the label for the chosen area.
	 */
	public String sala = "Sala";
	public String banheiro = "Banheiro";
	public String quintal = "Quintal";
	public String cidade = "Cidade";
	public String jogos = "Jogos";
	public String parteDaCasaEscolhida = "Parte Escolhida";

	/**
	 * Status words, all in upper case.
	 */
	public String normal = "NORMAL";
	public String cansado = "CANSADO";
	public String fome = "FOME";
	public String triste = "TRISTE";
	public String rebelde = "REBELDE";
	public String fedendo = "FEDENDO";
	public String fraco = "FRACO";
	public String semSaude = "SEM SAÚDE";
	public String doente = "DOENTE";
	public String catapora = "CATAPORA";
	public String gripe = "GRIPE";
	public String peludo = "PELUDO";
	public String dorDeCabeca = "DOR DE CABEÇA";
	public String diarreia = "DIARRÉIA";
	public String morto = "MORTO";
	
	/**
	 * Each of these messages that starts with a space is meant to follow a name; for example, a
	 * name followed by querAtencao gives the name and then "precisa de atenção.".
	 */
	public String erroCarregarDados = "Erro ao carregar dados.";
	public String textoNaoVouFazer = "Não vou fazer isso...";
	public String textoFeito = "Ok, feito!!";
	public String textoRecompensa = "Recompensa: ";
	public String textoPadraNotificacao = "Encoste para jogar!!!";
	public String textoBoasVindas = "Chegou forte e feliz!";
	public String querAtencao = " precisa de atenção.";
	public String tituloMorreu = "Sniff, Sniff...";
	public String morreu = "morreu.";
	public String tituloEstaMorrendo = "Cuidado!";
	public String estaMorrendo = " está morrendo!!";
	public String tituloDoente = "Gruum..rr..aa..ff...!!";
	public String estaDoente = " está muito doente.";
	public String tituloSemsaude = "Wow.....";
	public String mensagemServicoStatusSemSaude = " pode ficar doente logo...";
	public String tituloFedendo = "Credo! Eca!";
	public String mensagemServicoStatusFedendo = " está fedido demais.";
	public String tituloFome = "Nham! Nham!";
	public String mensagemServicoStatusFome = " está com fome.";
	public String tituloAtencao = "Hey! Aqui!";
	
	/**
	 * Several option labels contain a line break so that they print on two lines.
	 */
	public String som = "Som";
	public String notificacoes = "Notifica.";
	public String vibracao = "Vibração";
	public String musica = "Música\nde Fundo";
	public String ingles = "Inglês";
	public String portugues = "Português";
	public String logInSwarm = "Log In\nSwarm";
	public String logOffSwarm = "Log Off\nSwarm";
	public String salvarSwarm = "Salvar\nSwarm";
	public String carregarSwarm = "Carregar\nSwarm";
	public String painelSwarm = "Painel\nSwarm";
	public String dicas = "Alertas";
	
	/**
	 * The leading blank lines push the sentence lower on the screen where the text is shown.
	 */
	public String todasMissoesCompletas = "\n\n\n"+
										"\n\n"+
										"Todas as missões foram "+
										"\ncompletadas.";
	/**
	 * Each help page has the same layout: a title, blank lines, a Regras section and, in most
	 * pages, a Premiações section. The line breaks come every few words.
	 */
	public String helpJogoDaVelha = 
									"Jogo da Velha\n"+
									"\n\n"+
									"Regras:\n"+
									"\n"+
									"Este é o simples jogo da velha, \n" +
									"onde o primeiro a formar uma \n" +
									"linha de peças iguais através do \n" +
									"tabuleiro vence. \n"+
									"\n"+
									"Se não existirem mais condições \n" +
									"para um jogador vencer, a \n" +
									"partida termina empatada.\n"+
									"\n"+
									"\n"+
									"Premiações\n"+
									"\n"+
									"Na vitória, ganha 10 Moedas\n"+
									"No empate, ganha 5 Moedas";
	
	/**
	 * The rules text says K, Q and J count 10 and A counts 1; this class only holds the text and
	 * computes no scores.
	 */
	public String help21 = 
			"Vinte e um\n"+
			"\n\n"+
			"Regras:\n"+
			"\n"+
			"O objetivo deste jogo é conseguir, \n" +
			"na contagem dos números das \n" +
			"cartas, 21 pontos antes do \n" +
			"adversário ou mais pontos do que \n" +
			"ele, mas sem ultrapassar 21.\n" +
			"As cartas K, Q e J valem 10 pontos \n" +
			"e a A vale 1 ponto.\n"+
			"Se você confia na sua sorte, você \n"+
			"pode apostar algum dinheiro \n"+
			"neste jogo.\n"+
			"\n"+
			"\n"+
			"Premiações\n"+
			"\n"+
			"Na vitoria, ganha 10 Moedas + \n"+
			"o valor de sua aposta.\n"+
			"No empate, ganha 5 Moedas + \n"+
			"metade de sua aposta.\n"+
			"Na derrora, perde o valor \n"+
			"apostado.";
	
	/**
	 * Help text for the coin toss game, in the same title, rules and prizes layout.
	 */
	public String helpJogarMoeda = 
			"Jogar Moeda\n"+
			"\n\n"+
			"Regras:\n"+
			"\n"+
			"Tente a sua sorte jogando a \n" +
			"moeda! \n"+
			"Escolha cara ou coroa e veja \n" +
			"o que dá.\n"+
			"\n"+
			"Se você confia na sua sorte, você \n"+
			"pode apostar algum dinheiro \n"+
			"neste jogo.\n"+
			"\n"+
			"\n"+
			"Premiações\n"+
			"\n"+
			"Na vitoria, ganha 10 Moedas + \n"+
			"o valor de sua aposta.\n"+
			"Na derrora, perde o valor \n"+
			"apostado.";
	
	/**
	 * Help text for hide and seek; the prize line describes remaining chances times 10.
	 */
	public String helpEscondeEsconde = 
			"Esconde Esconde\n"+
			"\n\n"+
			"Regras:\n"+
			"\n"+
			"Onde o seu amigo se escondeu? \n" +
			"Entrontre-o e ganhe a partida.\n" +
			"\n"+
			"\n"+
			"Premiações\n"+
			"\n"+
			"Numero de chances restantes \n" +
			"vezes 10.";
	
	/**
	 * Help text for the boat race, including how to steer with the screen edges.
	 */
	public String helpCorridaBarco = 
			"Corrida de Barco\n"+
			"\n\n"+
			"Regras:\n"+
			"\n"+
			"Avance o máximo que conseguir \n" +
			"sem deixar que as ondas batam \n" +
			"em você. \n"+
			"\n"+
			"Encoste nos cantos da tela para \n" +
			"mover o barco para os lados.\n" +
			"\n"+
			"\n"+
			"Premiações\n"+
			"\n"+
			"Cada onda ultrapassada lhe \n" +
			"da 1 moeda e 10 pontos.";
	
	/**
	 * Help text for Space Pong, in the same layout.
	 */
	public String helpSpacePong = 
			"Space Pong\n"+
			"\n\n"+
			"Regras:\n"+
			"\n"+
			"Acerte a bolinha o máximo de \n" +
			"vezes que conseguir. \n"+
			"Utilize a raquete espacial para \n" +
			"acertá-la de frente ou de lado. \n"+
			"\n"+
			"Encoste nos cantos da tela para \n" +
			"mover a raquete para os lados.\n" +
			"\n"+
			"\n"+
			"Premiações\n"+
			"\n"+
			"Cada acerto na bolinha lhe da 1 \n" +
			"ponto e uma moeda.";
	
	/**
	 * Help text for Dance Dance, in the same layout.
	 */
	public String helpDanceDance = 
			"Dance Dance\n"+
			"\n\n"+
			"Regras:\n"+
			"\n"+
			"Acerte as bolinhas que ficam \n" +
			"caindo na tela quando elas \n" +
			"estiverem sobre as bolas que \n"+
			"estão na parte inferior da tela, e \n" +
			"assista o seu amigo fazer alguns \n" +
			"passos. \n"+
			"\n"+
			"\n"+
			"Premiações\n"+
			"\n"+
			"Cada acerto na bolinha lhe da 10 \n" +
			"pontos e 1 moeda.";
	
	/**
	 * Help text for Jo Ken Po, listing what beats what.
	 */
	public String helpJoKenPo = 
			"Jo Ken Po!\n"+
			"\n\n"+
			"Regras:\n"+
			"\n"+
			"Este é o Jo Ken Po clássico, onde:\n" +
			"\n"+
			"A Pedra vence a Tesoura e perde \n" +
			"para o Papel.\n" +
			"\n"+
			"O Papel vence a Pedra e perde \n" +
			"para a Tesoura.\n" +
			"\n"+
			"A Tesoura vence o Papel e perde \n" +
			"para a Pedra.\n" +
			"\n"+
			"\n"+
			"Premiações\n"+
			"\n"+
			"Na vitoria, ganha 10 Moedas\n"+
			"No empate, ganha 5 Moedas";
	
	/**
	 * Help text for Jumper. This page ends with the tilt controls instead of a Premiações section.
	 */
	public String helpJumper = 
			"Jumper\n"+
			"\n\n"+
			"Regras:\n"+
			"\n"+
			"Pule sobre as plataformas e \n" +
			"alcance o ponto mais alto que \n" +
			"conseguir! \n" +
			"Aproveite e pegue o máximo de \n" +
			"moedas que puder.\n"+
			"\n"+
			"Mas cuidado: \n"+
			"\n"+
			"As plataformas são traicoeiras e \n" +
			"alguns inimigos podem atrapalhar \n" +
			"sua jornada...\n"+
			"\n"+
			"\n"+
			"Vire o aparelho para os lados \n"+
			"para mover o seu amigo.";
	
	/**
	 * Help text for the car race. Like Jumper, it ends with tilt controls and has no prize
	 * section.
	 */
	public String helpCorridaCarro = 
			"Corrida de Carro\n"+
			"\n\n"+
			"Regras:\n"+
			"\n"+
			"Acelere o máximo que puder e \n" +
			"tome cuidado para não bater nos \n" +
			"outros carros.\n"+
			"Percorra a maior distância que \n" +
			"conseguir. \n"+
			"Aproveite e pegue o maximo de \n" +
			"moedas que puder.\n"+
			"\n"+
			"\n"+
			"Vire o aparelho para os lados \n"+
			"para mover o seu carro.";
	
	/**
	 * Help text for Benny Diamonds, in the title, rules and prizes layout.
	 */
	public String helpBennyDiamonds = 
			"Benny Diamonds\n"+
			"\n\n"+
			"Regras:\n"+
			"\n"+
			"Acerte em 3 ou mais pedras juntas \n" +
			"para conseguir pontos.\n"+
			"\n"+
			"\n"+
			"Premiações\n"+
			"\n"+
			"A cada acerto, ganhe 1 Moeda \n"+
			"e 10 pontos.";

	/**
	 * Each Mensagem gets a number, a title and a body. Across this class the numbers run 1 to 20
	 * with no gaps. Every body is padded with blank lines and ends with the prompt to touch to
	 * close.
	 */
	public Mensagem info1 = new Mensagem(
			1,
			"SEJA BEM VINDO!",
			"\n\nObrigado por jogar Benny!\n\n"
					+ "Se for de sua preferência, \n"
					+ "desative as dicas no menu \n"
					+ "opções.\n(ícone preto com uma \n"
					+ "engrenagem).\n\n" + "\n\n" + "\n\n" + "\n\n" + "\n\n"
					+ "Encoste para fechar.");

	/**
	 * Message 2 of the tutorial sequence, with body text that refers to a status icon.
	 */
	public Mensagem info2 = new Mensagem(
			2,
			"HOME",
			"\n\nEsta é a sua casa.\nÉ o local onde você faz todos \n"
					+ "os cuidados do seu amigo.\n\n"
					+ "Aqui você pode dar comida, \n"
					+ "banho, trocar de roupas e \n"
					+ "papéis de parede, e muito \n"
					+ "mais.\n\nVamos, verifique o seu status \n"
					+ "e saiba como seu amigo está!\n"
					+ "(ícone verde com um \n" + "batimento cardíaco)\n\n"
					+ "\n\nEncoste para fechar.");

	/**
	 * Message 3, with body text pointing to the backyard.
	 */
	public Mensagem info3 = new Mensagem(
			3,
			"SAINDO DE CASA",
			"\n\nVocê deve sair de sua casa \n"
					+ "para comprar itens, realizar \n"
					+ "missoes, tirar e compartilhar \n"
					+ "fotos, entre outras coisas.\n\n"
					+ "Agora, va para seu quintal.\n"
					+ "(ícone azul com uma seta\n" + "para a direita)\n\n"
					+ "\n\n" + "\n\n" + "\n\n" + "\n" + "Encoste para fechar.");

	/**
	 * Message 4, with body text pointing to the city.
	 */
	public Mensagem info4 = new Mensagem(
			4,
			"QUINTAL",
			"\n\nNo seu quintal, você pode \n"
					+ "plantar sementes, cuidar de \n"
					+ "plantas e ver de perto as\n"
					+ "mudanças de clima.\n\n"
					+ "Agora, va para a cidade e \n"
					+ "compre alguma comida.\n\n" + "\n\n" + "\n\n" + "\n\n"
					+ "\n\n" + "Encoste para fechar.");

	/**
	 * Message 5, with body text about the shops.
	 */
	public Mensagem info5 = new Mensagem(
			5,
			"CIDADE",
			"\n\nAqui ficam as lojas do jogo, \n"
					+ "onde podem ser compradas \n"
					+ "comidas, bebidas, itens, \n"
					+ "sementes, roupas, entre \n"
					+ "varias outras coisas. \n\n"
					+ "Vamos, explore cada loja e \n"
					+ "compre varios itens.\n\n\n\n"
					+ "\n\n" + "\n\n" + "\n" + "Encoste para fechar.");

	/**
	 * Message 6, with body text about buying food and feeding.
	 */
	public Mensagem info6 = new Mensagem(
			6,
			"ALIMENTANDO-O",
			"\n\nMuito bem, agora compre \n"
					+ "alguma comida.\n(ícone laranja com um \n"
					+ "carrinho de mercado)\n\n"
					+ "Depois, volte para a sua casa \n"
					+ "e dê a comida ao seu amigo.\n"
					+ "(ícone vermelho com um \n" + "prato).\n\n\n\n" + "\n\n"
					+ "\n\n" + "Encoste para fechar.");

	/**
	 * Message 7, with body text about the bath.
	 */
	public Mensagem info7 = new Mensagem(
			7,
			"HORA DO BANHO!",
			"\n\nHmpf..., seu amigo está \n"
					+ "fedendo.\n\nVolte para a sua casa e de um \n"
					+ "banho nele.\n" + "(ícone azul com um \n"
					+ "chuveiro.)\n\n" + "Arraste o dedo sobre a tela \n"
					+ "para ensaboar e depois ligue \n"
					+ "o chuveiro para remover a \n"
					+ "espuma.\n\n\n\n\n" + "Encoste para fechar.");

	/**
	 * Message 8, with body text about scolding and discipline.
	 */
	public Mensagem info8 = new Mensagem(
			8,
			"DANDO BRONCAS",
			"\n\nSe o seu amigo se negar a \n"
					+ "fazer alguma tarefa ou não \n"
					+ "quiser comer alguma coisa, \n"
					+ "ele pode estar com a \n"
					+ "disciplina baixa.\n\n"
					+ "De uma bela bronca nele e \n"
					+ "aumente sua disciplina.\n"
					+ "(ícone rosa com um balão de \n"
					+ "quadrinhos)\n\n" + "\n\n" + "\n\n" + "\n"
					+ "Encoste para fechar.");

	/**
	 * Message 9, with body text comparing food categories.
	 */
	public Mensagem info9 = new Mensagem(
			9,
			"ALIMENTOS",
			"\n\nAs comidas matam mais a \n"
					+ "fome.\n\nAs bebidas dão mais energia.\n\n"
					+ "Os naturais dão saúde e \n"
					+ "energia.\n\nJá os Salgados e os Doces dão \n"
					+ "mais felicidade e disciplina, \n"
					+ "mas não são bons para a \n"
					+ "sua saúde.\n\n\n\n\n" + "Encoste para fechar.");

	/**
	 * Message 10, with body text about the magic pill and the vaccine.
	 */
	public Mensagem info10 = new Mensagem(
			10,
			"PÍLULA MÁGICA E VACINA",
			"\n\nSe todos os seus status estão \n"
					+ "baixos, vale a pena utilizar \n"
					+ "uma pílula mágica, que \n"
					+ "recupera todos os status.\n\n"
					+ "Se você tem uma doença e \n"
					+ "não sabe qual remédio \n"
					+ "utilizar para a cura, aplique \n"
					+ "uma vacina para se curar.\n\n\n\n" + "\n\n"
					+ "\n\n" + "Encoste para fechar.");

	/**
	 * Message 11, with body text about missions and charity.
	 */
	public Mensagem info11 = new Mensagem(
			11,
			"MISSÕES E CARIDADE",
			"\n\nAtravés das missões você \n"
					+ "pode habilitar novas \n"
					+ "sementes para plantar e \n"
					+ "mudar o seu quintal.\n\n"
					+ "Fazendo doações na caridade, \n"
					+ "você ganha novos Wallpapers \n"
					+ "para personalizar os seus \n"
					+ "ambientes.\n\n\n\n" + "\n\n\n\n" + "Encoste para fechar.");
	/**
	 * Numbers 12 to 20 are the status and event messages, continuing right after info11.
	 */
	public Mensagem infoFome = new Mensagem(12, "FOME",
			"\n\nO seu amigo está com fome.\n"
					+ "Dê comidas e recupere o seu \n"
					+ "status.\n\n\n\n" + "\n\n\n\n" + "\n\n\n\n" + "\n\n"
					+ "Encoste para fechar.");
	/**
	 * The body holds the literal tokens ddd and rrr; nothing in this class replaces them.
	 */
	public Mensagem infoDoenca = new Mensagem(13, "DOENÇA!!!",
			"\n\nO seu amigo está doente... \n"
					+ "Ele está com: \n\n" + "ddd\n\n"
					+ "Dê a ele o remédio: \n\n" + "rrr. \n\n"
					+ "\nTomando ele, vai ficar bem \n" + "melhor!\n\n\n\n\n"
					+ "Encoste para fechar.");
	/**
	 * The body holds the literal tokens mmm and rrr; as with infoDoenca, this class leaves them
	 * unchanged.
	 */
	public Mensagem infoReviver = new Mensagem(14, "MORTE...",
			"\n\nO seu amigo está \n" + "mmm... \n\n"
					+ "Sniff, sniff...\n\n" + "Você pode reviver ele \n"
					+ "utilizando uma \n" + "rrr, \n"
					+ "que pode ser comprada no \n"
					+ "bazar de itens, junto aos \n"
					+ "remédios.\n\n\n\n\n" + "\nEncoste para fechar.");

	/**
	 * Message 15, with body text about low health.
	 */
	public Mensagem infoSaude = new Mensagem(15, "SAÚDE",
			"\n\nSeu amigo está se sentindo \n"
					+ "meio doente.\nA saúde dele está baixa.\n"
					+ "Dê comidas ou vitaminas para \n"
					+ "aumentar sua saúde.\n\n\n\n" + "\n\n\n\n" + "\n\n\n\n"
					+ "Encoste para fechar.");

	/**
	 * Message 16, with body text about tiredness.
	 */
	public Mensagem infoCansado = new Mensagem(16, "CANSADO",
			"\n\nSeu amigo está cansado.\n"
					+ "Dê comidas ou cafeína para \n"
					+ "aumentar sua disposição.\n\n\n" + "\n\n\n\n\n" + "\n\n\n\n"
					+ "\n\n" + "Encoste para fechar.");

	/**
	 * Message 17, with body text about sadness.
	 */
	public Mensagem infoTriste = new Mensagem(17, "TRISTE",
			"\n\nSeu amigo está triste.\n"
					+ "Jogue alguns jogos para ele \n" + "ficar mais feliz!\n"
					+ "\n\n" + "\n\n\n\n\n" + "\n\n\n\n" + "\n\n"
					+ "Encoste para fechar.");

	/**
	 * Message 18, with body text about weakness.
	 */
	public Mensagem infoFraco = new Mensagem(18, "FRACO",
			"\n\nSeu amigo está meio fraco.\n"
					+ "Dê comidas ou energéticos \n" + "para aumentar sua"
					+ " energia.\n\n\n\n" + "\n\n\n\n" + "\n\n\n\n" + "\n\n"
					+ "Encoste para fechar.");

	/**
	 * Message 19, with body text about tasks.
	 */
	public Mensagem infoTarefa = new Mensagem(19, "TAREFAS",
			"\n\nÉ importante sempre realizar \n"
					+ "algmas tarefas para manter \n"
					+ "a sua casa em ordem e ainda \n"
					+ "ganhar alguma reconpensa. \n"
					+ "\n" + "As tarefas ainda ajudam o \n"
					+ "seu amigo a aumentar a \n"
					+ "disciplina.\n\n" + "Vamos, realize alguma tarefa \n"
					+ "agora mesmo!\n\n\n" + "\n\n\n"
					+ "Encoste para fechar.");

	/**
	 * Message 20, with body text about plant care tools.
	 */
	public Mensagem infoPlanta = new Mensagem(20, "PLANTAS",
			"\n\nMuito bem! \n\n"
					+ "Agora, cuide da sua planta \n"
					+ "com os regadores, adubo e \n"
					+ "seiva, comprados no bazar.\n\n"
					+ "Você pode arrancar esta \n"
					+ "planta utilizando o item pá.\n\n\n\n" + "\n\n\n\n" + "\n"
					+ "Encoste para fechar.");

	/**
	 * Must run before getItens is useful; until readItensFile allocates the list, getItens returns
	 * null. The font is created first, then the items are loaded. Calling it again builds a new
	 * list and replaces the old one.
	 */
	public void Init() {
		BasicFunctions.criarFonte();
		readItensFile();
	}

	/**
	 * Reads the items file line by line. Lines starting with "|" are skipped. Every other line is
	 * split on commas and needs at least twelve integer fields. Field 2 picks the category, the
	 * enum value and the name array; field 0 and fields 3 to 11 go to the Item constructor. A
	 * short line throws ArrayIndexOutOfBoundsException, and a non-numeric field throws
	 * NumberFormatException; the IOException handler catches neither.
	 */
	private void readItensFile() {

		String path = "texts/itens.txt";
		BufferedReader lerArq;
		String currentLine;
		// Starting at 0 means the first data line, with any code from 1 to 20, counts as a new run
		// and resets cont.
		int lastTipo = 0;
		// Position of the current line inside its run of equal type codes. It is used as the index
		// into the chosen name array.
		int cont = 0;
		String nomeItem = "";

		try {

			// On Android the path is used as given; on other platforms "./bin/" is put in front,
			// giving "./bin/texts/itens.txt".
			if (Gdx.app.getType() == Application.ApplicationType.Android)
				lerArq = new BufferedReader(Gdx.files.internal(path).reader());
			else
				lerArq = new BufferedReader(Gdx.files.internal(
						"./bin/".concat(path)).reader());

			// Priming read; the loop test and the read at the bottom of the loop carry on from
			// here.
			currentLine = lerArq.readLine();

			// Allocated only after the reader has opened and the first line has been read, so a
			// failure before this point leaves itens as it was.
			itens = new Array<Item>();

			while (currentLine != null) {

				// Header lines starting with "|" skip all processing, including the cont
				// increment, so they do not shift name positions. An empty line does not start
				// with "|", and splitting it gives a one-element array, so reading item[2] throws.
				if (!currentLine.startsWith("|")) {

					item = currentLine.split(",");

					// Runs must be contiguous. For type codes 1, 1, 2, 1 in that order, cont takes
					// the values 0, 1, 0, 0, and the names are Frango, Lasanha, Mamadeira and then
					// Frango again, because a code that comes back after another code starts over
					// at index 0.
					if (Integer.parseInt(item[2]) != lastTipo) {
						cont = 0;
						lastTipo = Integer.parseInt(item[2]);
					}

					// Maps the code to the enum value, the quantity flag and the name at index
					// cont. A code with no case leaves all three as they were on the previous
					// line.
					switch (Integer.parseInt(item[2])) {
					case 1: {
						tipo = Itens.COMIDA;
						quantitativo = true;
						nomeItem = descricaoComidas[cont];
						break;
					}
					case 2: {
						tipo = Itens.BEBIDA;
						quantitativo = true;
						nomeItem = descricaoBebidas[cont];
						break;
					}
					case 3: {
						tipo = Itens.NATURAL;
						quantitativo = true;
						nomeItem = descricaoNaturais[cont];
						break;
					}
					case 4: {
						tipo = Itens.SALGADO;
						quantitativo = true;
						nomeItem = descricaoSalgados[cont];
						break;
					}
					case 5: {
						tipo = Itens.DOCE;
						quantitativo = true;
						nomeItem = descricaoDoces[cont];
						break;
					}
					case 6: {
						tipo = Itens.TAREFA;
						quantitativo = false;
						nomeItem = descricaoTarefas[cont];
						break;
					}
					case 7: {
						tipo = Itens.ITEM;
						quantitativo = false;
						nomeItem = descricaoItens[cont];
						break;
					}
					case 8: {
						tipo = Itens.WALLPAPERS;
						nomeItem = descricaoWallpapers[cont];
						quantitativo = false;
						break;
					}
					case 9: {
						tipo = Itens.REMEDIO;
						nomeItem = descricaoRemedios[cont];
						quantitativo = true;
						break;
					}
					case 10: {
						tipo = Itens.SEMENTE;
						quantitativo = true;
						nomeItem = descricaoSementes[cont];
						break;
					}
					case 11: {
						tipo = Itens.SAPATO;
						quantitativo = false;
						nomeItem = descricaoSapatos[cont];
						break;
					}
					case 12: {
						tipo = Itens.SHORTE;
						quantitativo = false;
						nomeItem = descricaoBermudas[cont];
						break;
					}
					case 13: {
						tipo = Itens.BLUSA;
						nomeItem = descricaoBlusas[cont];
						quantitativo = false;
						break;
					}
					case 14: {
						tipo = Itens.CORPO;
						nomeItem = descricaoCorpos[cont];
						quantitativo = false;
						break;
					}
					case 15: {
						tipo = Itens.CABECA;
						nomeItem = descricaoCabecas[cont];
						quantitativo = false;
						break;
					}
					case 16: {
						tipo = Itens.OLHOS;
						nomeItem = descricaoOlhos[cont];
						quantitativo = false;
						break;
					}
					case 17: {
						tipo = Itens.BOCA;
						nomeItem = descricaoBocas[cont];
						quantitativo = false;
						break;
					}
					case 18: {
						tipo = Itens.ACESSORIOS_CABECA;
						nomeItem = descricaoAcessoriosCabeca[cont];
						quantitativo = false;
						break;
					}
					case 19: {
						tipo = Itens.CABELO;
						nomeItem = descricaoCabelos[cont];
						quantitativo = false;
						break;
					}
					case 20: {
						tipo = Itens.COSTAS;
						nomeItem = descricaoCostas[cont];
						quantitativo = false;
						break;
					}

					}

					// Incremented after the lookup, so the next line of the same code gets the
					// next name. It also increments for unmatched codes.
					cont++;

					// Same parse of field 2 as above. The two branches build identical Items; only
					// type 6 then changes one field.
					switch (Integer.parseInt(item[2])) {

					case 6: {
						Item i = new Item(nomeItem, tipo, quantitativo,
								Integer.parseInt(item[0]),
								Integer.parseInt(item[3]),
								Integer.parseInt(item[4]),
								Integer.parseInt(item[5]),
								Integer.parseInt(item[6]),
								Integer.parseInt(item[7]),
								Integer.parseInt(item[8]),
								Integer.parseInt(item[9]),
								Integer.parseInt(item[10]),
								Integer.parseInt(item[11]));

						// Task items always start with quantity 1, set after construction.
						i.quantidade = 1;

						itens.add(i);
						break;
					}
					default:
						itens.add(new Item(nomeItem, tipo, quantitativo,
								Integer.parseInt(item[0]),
								Integer.parseInt(item[3]),
								Integer.parseInt(item[4]),
								Integer.parseInt(item[5]),
								Integer.parseInt(item[6]),
								Integer.parseInt(item[7]),
								Integer.parseInt(item[8]),
								Integer.parseInt(item[9]),
								Integer.parseInt(item[10]),
								Integer.parseInt(item[11])));
						break;
					}
				}

				// Advancing here, outside the "|" test, is what lets skipped header lines move the
				// loop forward too.
				currentLine = lerArq.readLine();
			}

			// Reached only when the whole file was read. An IOException thrown while reading is
			// caught with no action, leaving itens with the entries added up to that point.
			lerArq.close();

		} catch (IOException e) {

		}

	}

	/**
	 * Returns the field itself, so changes made by a caller are seen by every other holder. It is
	 * null before Init has allocated the list.
	 */
	public Array<Item> getItens() {
		return itens;
	}
}
