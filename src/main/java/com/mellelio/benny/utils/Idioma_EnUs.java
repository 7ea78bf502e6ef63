/*
 * Supplies the game's English text by subclassing Idioma_PtBr and, in one constructor, overwriting
 * the inherited fields with English values. Java runs the superclass constructor first, so every
 * field keeps whatever value the superclass gave it until a line here reassigns it, and any field
 * not touched here keeps that value. There are three ways values change: the label arrays are
 * replaced by new arrays, the info message objects are updated in place through setTituloMensagem,
 * and the mission table is changed one cell per row. The last two need those objects and rows to
 * exist already. Nothing here computes game values: prices, payouts and rules appear only as text.
 */
package com.mellelio.benny.utils;

/**
 * Declares no fields of its own and only reassigns inherited ones, so it has the same members as
 * Idioma_PtBr and can be passed wherever an Idioma_PtBr is expected.
 */
public class Idioma_EnUs extends Idioma_PtBr {

	/**
	 * Runs after the implicit super() call, so each assignment below overwrites a value that is
	 * already set. The assignments do not depend on one another. The info objects and the missoes
	 * rows must already have been created by the superclass; if they are null the calls throw
	 * NullPointerException, and missing rows throw ArrayIndexOutOfBoundsException.
	 */
	public Idioma_EnUs(){
		
		// Itens de menu do pet
		descricaoComidas = new String[] { "Chicken", "Lasagna", "Pasta", "Pizza", "Beef", "Soup", "Pancakes",
				"Pap", "Rice", "Hamburgers" };

		// Ten drink names, replaced whole in the same way as the food array.
		descricaoBebidas = new String[] { "Baby Bottle", "Water", "Milk", "Chocolate Milk Shake", "Coffee", "Tea",
				"Soda", "Orange Juice", "Grape Juice", "Strawberry Milk Shake" };

		// Ten natural food names; the same position rule applies.
		descricaoNaturais = new String[] { "Banana", "Sushi", "Watermelon", "Grapes", "Apple", "Salad", "Fish",
				"Broccoli", "Carrot", "Orange" };

		descricaoSalgados = new String[] { "Toast", "Sandwich", "French Fries", "Pastry", "Hot Dog", "Cheese",
				"Ham", "Nuggets", "Fried Egg", "Snacks" };

		// Ten sweets. Together with the four arrays above, this gives five food categories of ten
		// labels each.
		descricaoDoces = new String[] { "Cookies", "Lollipop", "Ice Cream", "Chocolate Bar", "Candy", "Cake",
				"Pudding", "Cup Cake", "Pie", "Honey" };

		// Ten task names, matching the count of the food categories.
		descricaoTarefas = new String[] { "Sweep the Floor", "Wash the Dishes", "Clean your Room",
				"Organize the Attic", "Fix the Roof", "Ironing", "Wash your Clothes", "Clean the Kitchen",
				"Clean the Bathroom", "Organize the Backyard" };

		// Twenty item names, twice the size of the category arrays above, so positions 10 to 19
		// exist only in this array.
		descricaoItens = new String[] { "Hand Soap", "Bath Kit I", "Bath Kit II", "Bath Kit III", "Magnifier",
				"Soccer Ball", "Guitar", "Paints", "Fuse", "Motorcycle", "Airline Ticket", "Fire Extinguisher",
				"Telescope", "Chainsaw", "Provisional ID", "Fan", "Cellphone", "Strange Food", "Grill",
				"Garden Shovel" };

		// Textos gerais
		sair = "Quit?";
		// The yes/no answers end with a period, unlike the shorter toggle labels further down;
		// they are stored exactly as shown.
		sim = "Yes.";
		nao = "No.";
		continuarJogando = "Keep Playing!";
		// Each SWARM outcome is in pairs, load and save, each with a success and a failure string,
		// so both results of a cloud call have text.
		sairDoSWARM = "Log Out SWARM?";
		saiuSWARM = "SWARM logged out.";
		carregaSWARM = "Load your SWARM Cloud data?";
		carregaSWARMOK = "SWARM Cloud data load successful.";
		carregaSWARMErro = "Failed to load SWARM Cloud data.";
		salvaSWARM = "SWARM Cloud data saved successful.";
		salvaSWARMErro = "Failed to save SWARM Cloud data.";
		offline = "You are offline.";
		naoLogado = "You aren't logged in.";
		impossivelContaConvidado = "Impossible with a Guest account.";
		// Labels that end in ": " carry their own trailing space, so a value joined after them,
		// for example "Bet Amount: " + 20, reads "Bet Amount: 20" without extra spacing.
		textoValorApostado = "Bet Amount: ";
		voce = "You: ";
		erroCarregarDados = "Error loading data.";

		// Textos dos JOGOS
		textoMoedas = "Coins: ";
		textoVitorias = "Wins: ";
		textoDerrotas = "Loses: ";
		textoEmpates = "Draws: ";

		// Textos da Casa
		textoChances = "Chances: ";
		// The status labels follow the same rule of a label plus a trailing space.
		textoEnergia = "Energy: ";
		textoFelicidade = "Happiness: ";
		textoFome = "Hungry: ";
		textoSaude = "Health: ";
		textoDisciplina = "Discipline: ";
		textoCansaco = "Fatigue: ";
		textoBanho = "Cleaness: ";
		textoLevel = "Level: ";
		// The unit sits inside the label, so a bare day count joined after it reads "Age (days):
		// 5".
		textoIdade = "Age (days): ";
		textoStatus = "Status: ";
		textoPrecoItem = "Price: ";
		textoVazio = "Empty";
		textoPontos = "Points: ";
		textoDistancia = "Distance: ";
		textoQuantidade = "Quantity: ";

		textoTituloSocial = "Benny - Socializing";
		textoPlanta = "Plant: ";
		// Starts with a space instead of ending with one, because it follows a number: 12 + metros
		// gives "12 mts.".
		metros = " mts.";

		textoDoacoes = "Donations: ";

		// Social
		textoXPoints = "X Points: ";
		textoErros = "Errors: ";
		textoProximoLevel = "Next Level: ";

		// Has no colon or trailing space, unlike the labels around it, so it works as a heading.
		textoPapeisDeParede = "Wallpapers";

		textoMorte = "Life: ";
		textoMortePlanta = "Plant Life: ";

		// Textos da tela de nomear
		textoTituloNome = "Benny - New name:";

		// Textos do loja
		textoQuantidadeInsuficiente = "Insufficient amount.";
		// The shop refusals and results are full sentences with final punctuation, so they are
		// shown as they are rather than joined to a value.
		textoNaoQuer = "I do not want this right now...";
		textoAltura = "Height: ";
		textoNaoTemDinheiro = "Not enough coins.";
		textoJaPossuiItem = "You already have it.";
		textoApenasDinheiro = "Just MONEY.";
		textoTituloDoacao = "How much do you want to donate?";
		textoObrigado = "Very Thank you!";
		textoAguarde = "Please wait...";
		textoSemPontosX = "Not enough X Points!";
		textoSemItemOculto = "You need the secret item!";

		textoGasta = "Spend: ";

		// Quando completar uma missao
		textoMissao = "Mission ";
		// textoMissao ends with a space and textoCompleta starts with one, so joining them around
		// a number, textoMissao + 3 + textoCompleta, gives "Mission 3 Complete!!!".
		textoCompleta = " Complete!!!";

		erroSalvarArquivo = "Error saving file.";

		textoNaoVouFazer = "I won't do that...";
		textoFeito = "Ok, done!!";

		// Nomes das areas
		sala = "Living Room";
		// Area names are plain words with no padding, so they can serve as titles directly.
		banheiro = "Bathroom";
		quintal = "Backyard";
		cidade = "City";
		jogos = "Games";

		// Nome padrao da parte da casa escolhida
		parteDaCasaEscolhida = "Chosen Part";

		// Nomes dos estados
		normal = "NORMAL";
		// State names are in capitals. Each is a separate inherited field, so a new state needs a
		// field declared in the superclass first, or this assignment will not compile.
		cansado = "TIRED";
		fome = "STARVED";
		triste = "SAD";
		rebelde = "UNRULY";
		fedendo = "STINK";
		fraco = "WEAK";
		semSaude = "UNHEALTHY";
		doente = "SICK";
		catapora = "CHICKENPOX";
		gripe = "FLU";
		peludo = "FURRY";
		dorDeCabeca = "HEADACHE";
		diarreia = "DIARRHEA";
		morto = "DEAD";

		textoRecompensa = "Reward: ";
		// The five leading newline characters are part of the value; trimming them changes which
		// line the sentence starts on wherever the string is drawn.
		todasMissoesCompletas = "\n\n\n\n\nAll missions completed.";
		textoBoasVindas = "Has come strong and happy!";

		// Titulos das notificacoes
		tituloEstaMorrendo = "Watch Out!";
		// Bodies that begin with a space are suffixes for a pet name: "Bob" + estaMorrendo gives
		// "Bob is diyng!!". The space must stay, or the name and the first word run together.
		estaMorrendo = " is diyng!!";
		tituloDoente = "Gruum..rr..aa..ff...!!";
		estaDoente = " is very sick.";
		tituloMorreu = "Sniff, Sniff...";
		morreu = "is dead.";
		textoPadraNotificacao = "Tap to play!!!";

		// Titulos das mensagens do service

		tituloSemsaude = "Wow.....";
		// The service messages use the same leading-space suffix pattern as the notification
		// bodies, each paired with the title set just before it.
		mensagemServicoStatusSemSaude = " may be sick soon...";
		tituloFedendo = "Hmpf! Yuk!";
		mensagemServicoStatusFedendo = " is stink. Argh!";
		tituloFome = "Yum! Yummy!";
		mensagemServicoStatusFome = " is hungry.";
		tituloAtencao = "Hey! Here!";
		querAtencao = " requires your attention.";

		som = "Sound";
		// The toggle labels have no punctuation and are short, so they fit small option buttons.
		notificacoes = "Notifica.";
		vibracao = "Vibrate";
		musica = "BGM";
		
		ingles = "English";
		portugues = "Portuguese";

		// The embedded \n splits each SWARM button label over two lines, with the action above the
		// service name.
		logInSwarm = "Log In\nSwarm";
		logOffSwarm = "Log Off\nSwarm";
		salvarSwarm = "Save\nSwarm";
		carregarSwarm = "Load\nSwarm";
		painelSwarm = "Dashboard\nSwarm";
		
		dicas = "Alerts";

		// setTituloMensagem receives a title and a body and changes an object the superclass
		// already created. The blank-line runs and the closing "Tap to close." are stored inside
		// the body, so each message carries its own vertical spacing.
		info1.setTituloMensagem("WELCOME!",
		"\n\n"
		+ "Thanks for playing Benny!\n\n"
		+ "If you want, deactivate alerts \n"
		+ "in options.\n"
		+ "(Black icon with a gear).\n\n\n\n\n\n\n\n\n\n\n\n"
		+ "Tap to close.");
		
		// The line breaks inside the body are fixed by hand, so a longer translated phrase needs
		// its \n positions moved to keep the same wrapping.
		info2.setTituloMensagem("HOME", 
		"\n\n"
		+ "This is your home. \n"
		+ "Its's the place where you take \n"
		+ "care of your friend.\n\n"
		+ "Here you can feed him, clean \n"
		+ "him, change clothing and \n"
		+ "wallpapers, and even more.\n\n"
		+ "Come on, check your friend's \n"
		+ "status and know how he is\n"
		+ "going!\n"
		+ "(Green icon with a heart \n"
		+ "beat)\n\n"
		+ "\n\n"
		+ "Tap to close.");
		
		// The colour-and-icon hints in parentheses describe buttons in words only; this class
		// holds no link to the icons themselves.
		info3.setTituloMensagem("LEAVING YOUR HOME",
		"\n\n"
		+ "You have to get out of your \n"
		+ "home to buy items, \n"
		+ "accomplish missions, take and \n"
		+ "share pictures, and another \n"
		+ "things.\n\n"
		+ "Now, go out to your front \n"
		+ "yard.\n"
		+ "(Cyan icon with a right \n"
		+ "arrow)\n\n\n\n\n\n\n"
		+ "Tap to close.");
		
		info4.setTituloMensagem("FRONT YARD",
		"\n\n"
		+ "At your front yard, you can \n"
		+ "sewer seeds, take care of \n"
		+ "plants and see the weather \n"
		+ "changes closer.\n\n"
		+ "Now, go to the city and buy \n"
		+ "some food.\n\n\n\n\n\n\n\n\n\n"
		+ "Tap to close.");
		
		info5.setTituloMensagem("CITY",
		"\n\n"
		+ "Here are the game's stores, \n"
		+ "where can be bought food, \n"
		+ "drinks, items, seeds, clothes, \n"
		+ "and a lot of nice stuff.\n\n"
		+ "Come on, explore each store \n"
		+ "and buy some nice items!\n\n\n\n\n\n\n\n\n\n"
		+ "Tap to close.");
		
		// The only tutorial body that names two icons, the cart and the dish, both in parentheses.
		info6.setTituloMensagem("FEED HIM",
		"\n\n"
		+ "So far so good. \n"
		+ "Now, buy some food.\n"
		+ "(Orange icon with a \n"
		+ "supermarket cart)\n\n"
		+ "After that, go back home and \n"
		+ "feed your friend.\n"
		+ "(Red icon with a dish).\n"
		+ "\n\n\n\n\n\n\n\n"
		+ "Tap to close.");
		
		info7.setTituloMensagem("SHOWER TIME!",
		"\n\n"
		+ "Hmpf..., your friend is stink.\n\n"
		+ "Go back home and take him \n"
		+ "a shower.\n"
		+ "(Blue icon with a shower)\n\n"
		+ "Drag your finger around the \n"
		+ "screen to soap, and after turn \n"
		+ "on the shower to remove the \n"
		+ "foams.\n\n"
		+ "\n\n\n\n\n"
		+ "Tap to close.");
		
		info8.setTituloMensagem("TELLING OFF",
		"\n\n"
		+ "If your friend don't want to \n"
		+ "do some task or eat some \n"
		+ "food, he can be with a low \n"
		+ "discipline level.\n\n"
		+ "Tell him off and teach him \n"
		+ "some discipline.\n"
		+ "(Pink icon with a chat \n"
		+ "balloon)\n\n"
		+ "\n\n\n\n\n\n"
		+ "Tap to close.");
		
		// Describes what each food category does, but only as text; the effects themselves are set
		// nowhere in this class.
		info9.setTituloMensagem("FOOD",
		"\n\n"
		+"Foods kill your hunger.\n\n"
		+"Drinks give you more energy.\n\n"
		+"Natural foods give you health \n"
		+"and energy.\n\n"
		+"Snacks and Candies give you \n"
		+"hapiness and discipline, but \n"
		+"they aren't good for your \n"
		+"health.\n"
		+"\n\n\n\n\n"
		+"Tap to close.");
		
		info10.setTituloMensagem("MAGIC PILL AND VACCINE",
		"\n\n"
		+ "If all your status are low, it \n"
		+ "worth to use a Magic Pill, that \n"
		+ "recover all your status.\n\n"
		+ "If you have a sickness and \n"
		+ "don't know what medicine to \n"
		+ "use, give him a shot to heal \n"
		+ "him.\n\n\n\n\n\n\n\n\n"
		+ "Tap to close.");
		
		info11.setTituloMensagem("MISSIONS AND CHARITY",
		"\n\n"
		+ "By missions, you can enable \n"
		+ "new seeds to sewer and \n"
		+ "change your front yard.\n\n"
		+ "Giving to the charity, you win \n"
		+ "new wallpapers to decorate \n"
		+ "your house or game rooms.\n"
		+ "\n\n\n\n\n\n\n"
		+ "\n\n"
		+ "Tap to close.");


		// The status messages from here on share the same layout as info1 to info11: title, two
		// leading newlines, a body, padding, then "Tap to close.".
		infoFome.setTituloMensagem("STARVED",
		"\n\n"
		+ "Your friend is starved.\n"
		+ "Give him food and fill up their \n"
		+ "stomatch.\n\n"
		+ "\n\n\n\n"
		+ "\n\n\n\n\n\n\n\n"
		+ "Tap to close.");
		
		// The body contains the literal tokens ddd and rrr, stored as typed. Any code that swaps
		// them for a sickness and a medicine name will only find them if these exact letters stay
		// unchanged here.
		infoDoenca.setTituloMensagem("SICKNESS!!!",
		"\n\n"
		+ "Your friend is sick... \n"
		+ "He has: \n\n"
		+ "ddd\n\n"
		+ "Give him the medicine: \n\n"
		+ "rrr. \n\n\n"
		+ "Taking it, he will be better!\n\n\n\n\n\n"
		+ "Tap to close.");
		
		// Uses the tokens mmm and rrr in the same way as the sickness message; rrr appears in both
		// bodies.
		infoReviver.setTituloMensagem("DEAD...",
		"\n\n"
		+ "Your friend is \n"
		+ "mmm... \n\n"
		+ "Sniff, sniff...\n\n"
		+ "You can revive him using a \n"
		+ "rrr, \n"
		+ "that can be bought at the \n"
		+ "items store, near the \n"
		+ "medicines.\n\n\n\n\n\n\n"
		+ "Tap to close.");
		
		infoSaude.setTituloMensagem("HEALTH",
		"\n\n"
		+ "Your friend isn't feeling well.\n"
		+ "His health is low.\n"
		+ "Give him food or vitamins to \n"
		+ "raise his health.\n\n\n\n\n\n\n\n"
		+ "\n\n\n\n\n"
		+ "Tap to close.");
		
		infoCansado.setTituloMensagem("TIRED",
		"\n\n"
		+ "Your friend is tired.\n"
		+ "Give him food or caffeine to \n"
		+ "reduce his fatigue.\n\n\n\n\n\n\n"
		+ "\n\n\n\n\n\n\n"
		+ "Tap to close.");
		
		infoTriste.setTituloMensagem("SAD",
		"\n\n"
		+ "Your friend is sad.\n"
		+ "Play some games to make \n"
		+ "him happier!\n\n\n\n\n\n\n"
		+ "\n\n\n\n\n\n\n"
		+ "Tap to close.");
		
		infoFraco.setTituloMensagem("WEAK",
		"\n\n"
		+ "Your friend is a little weak.\n"
		+ "Give him food or energizers \n"
		+ "to raise his energy level.\n\n\n\n\n\n\n"
		+ "\n\n\n\n\n\n\n"
		+ "Tap to close.");
		
		infoTarefa.setTituloMensagem("TASKS",
		"\n\n"
		+ "It's important always do some \n"
		+ "tasks to keep your house \n"
		+ "clean and win some coins.\n\n"
		+ "Tasks still help your friend to \n"
		+ "raise his discipline.\n\n"
		+ "Go!\n"
		+ "Do some task right now!\n\n\n\n\n\n\n\n"
		+ "Tap to close.");
		
		infoPlanta.setTituloMensagem("PLANTS",
		"\n\n"
		+ "Very good! \n\n"
		+ "Now, take care of your plant \n"
		+ "with watering cans, fertilizer \n"
		+ "and sap, bought at the store.\n\n"
		+ "You can take off this plant \n"
		+ "using the garden shovel item.\n\n\n\n\n\n\n\n\n"
		+ "Tap to close.");

		// Three captions, one per array slot; any code that steps through the slots by index sees
		// exactly three.
		animacaoInicial = new String[]{
		"The stork is bringing the most \n"
		+ "precious baby on earth face.\n"
		+ "Yours!",
		"The happiness fill you home. \n"
		+ "Everybody look forward his \n"
		+ "arrival.",
		"Take care of him: \n"
		+ "feed him, keep him clean and \n"
		+ "play ever.\n"
		+ "EVER!"};

		// The coin amounts here and in the other help texts are text only, because this class sets
		// no reward values. If the game's payouts change, these sentences must be edited
		// separately.
		helpJogoDaVelha = "Tic Tac Toe\n\n\n"
				+ "Rules:\n\n"
				+ "This is the simple tic tac toe game, \n"
				+ "where the first to cross the board \n"
				+ "with their pieces win. \n\n"
				+ "If there is no chances for a player \n"
				+ "to win anymore, the match ends \n"
				+ "on a draw.\n\n\n"
				+ "Prizes\n\n"
				+ "On win, 10 Coins\n"
				+ "On draw, 5 Coins";

		// Lists the card values and the win, draw and loss payouts as prose. For example, betting
		// 20 and winning reads as 10 + 20 = 30 coins.
		help21 = "Blackjack\n\n\n"
				+ "Rules:\n\n"
				+ "The objective of this game is reach, \n"
				+ "on the sum of the cards number, 21 \n"
				+ "points before your opponent or \n"
				+ "more points than him, without \n"
				+ "exceed 21 though.\n"
				+ "The K, Q e J cards give you \n"
				+ "10 points and the A give you \n"
				+ "1 point.\n"
				+ "If you trust in your lucky, you can \n"
				+ "gamble some money on this game.\n\n\n"
				+ "Prizes\n\n"
				+ "On win, 10 Coins + your gambled \n"
				+ "amount.\n"
				+ "On draw, 5 Coins + half of your \n"
				+ "gambled amount.\n"
				+ "On lose, you loss your gambled \n"
				+ "amount.";

		// Same payout wording as Blackjack but with no draw case.
		helpJogarMoeda = "Coin Toss\n\n\n"
				+ "Rules:\n\n"
				+ "Push your lucky tossing a coin! \n"
				+ "Choose head or tail and wait.\n\n"
				+ "If you trust in your lucky, you can \n"
				+ "gamble some money on this game.\n\n\n"
				+ "Prizes\n\n"
				+ "On win, 10 Coins + your gambled \n"
				+ "amount.\n"
				+ "On lose, you loss your gambled \n"
				+ "amount.";

		// The prize is stated as chances left times 10, so three chances left reads as 30 coins.
		helpEscondeEsconde = "Hide and Seek\n\n\n"
				+ "Rules:\n\n"
				+ "Where is your friend? \n"
				+ "Find him and win the match.\n\n\n"
				+ "Prizes\n\n"
				+ "Left chances to find him times 10.";

		// Boat Run, Space Pong and Dance Dance state a per-event reward of points and coins rather
		// than a per-match reward.
		helpCorridaBarco = "Boat Run\n\n\n"
				+ "Rules:\n\n"
				+ "Go further than you can without \n"
				+ "get hit by a wave. \n\n"
				+ "Tap on the display sides to move \n"
				+ "your boat to both sides.\n\n\n"
				+ "Prizes\n\n"
				+ "Each passed wave gives you 1 coin \n"
				+ "and 10 points.";

		helpSpacePong = "Space Pong\n\n\n"
				+ "Rules:\n\n"
				+ "Hit the little ball as many times as \n"
				+ "you can. \n"
				+ "Use the front or the side of the \n"
				+ "spatial racket to hit it. \n\n"
				+ "Tap on the display sides to move \n"
				+ "your boat to both sides.\n\n\n"
				+ "Prizes\n\n"
				+ "Each hit at the little ball gives \n"
				+ "you 1 point and 1 coin.";

		helpDanceDance = "Dance Dance\n\n\n"
				+ "Rules:\n\n"
				+ "Hit the falling balls when them \n"
				+ "were over the bottom balls, and \n"
				+ "watch your friend doing some \n"
				+ "moves. \n\n\n"
				+ "Prizes\n\n"
				+ "Each hit on the ball gives you \n"
				+ "10 points and 1 coin.";

		helpJoKenPo = "Jo Ken Po!\n\n\n"
				+ "Rules:\n\n"
				+ "This is the classic Jo Ken Po game, \n"
				+ "where:\n\n"
				+ "The Stone wins the Scissors and \n"
				+ "loses for the Paper.\n\n"
				+ "The Paper wins the Stone and \n"
				+ "loses for the Scissors.\n\n"
				+ "The Scissors wins the Paper and \n"
				+ "loses for the Stone.\n\n"
				+ "Prizes\n\n"
				+ "On win, 10 Coins.\n"
				+ "On draw, 5 Coins.";
		
		// Jumper and Car Race list no prizes, only controls: tilting the device.
		helpJumper = "Jumper\n\n\n"
				+ "Rules:\n\n"
				+ "Jump on the platforms and reach \n"
				+ "the highest place that you can! \n"
				+ "Get as much coins as you can.\n\n"
				+ "Beware:\n\n"
				+ "The platforms are dangerous \n"
				+ "and some enemies can be on \n"
				+ "your path...\n\n\n"
				+ "Tilt your device to move your \n"
				+ "friend.";
		
		helpCorridaCarro = "Car Race\n\n\n"
				+ "Rules:\n\n"
				+ "Go as faster as you can and take \n"
				+ "care to do not bump at others \n"
				+ "cars.\n"
				+ "Go as futher as you can and \n"
				+ "collect coins.\n\n\n"
				+ "Tilt your device to move your car.";
		
		// Last of the help texts; same per-hit reward wording as Dance Dance.
		helpBennyDiamonds = "Benny Diamonds\n\n\n"
				+ "Rules:\n\n"
				+ "Hit on 3 or more gems together \n"
				+ "to get points.\n\n\n"
				+ "Prizes\n\n"
				+ "Each hit gives you 10 points \n"
				+ "and 1 coin.";

		// Only column 3 of each row is set here, and the row's other cells keep the superclass
		// values. Rows 0 to 14 are written, fifteen missions, so the inherited array must have at
		// least fifteen non-null rows with four or more cells each.
		missoes[0][3] = "A log is stuck in the city's river.\n\n"
						+ "There is a flood risk at that area. \n\n"
						+ "You need to help the citizens to \n"
						+ "resolve this problem. \n\n"
						+ "If you had something sharp, \n"
						+ "you could chop that log and get \n"
						+ "it out of the river, so it could run \n"
						+ "normally again.";
		missoes[1][3] = "There was a blackout in your \n"
					  	+ "neighborhood and everybody is \n"
					  	+ "in the dark. \n\n"
					  	+ "The electric generator of the \n"
					  	+ "city's power plant does not seem \n"
					  	+ "to be working very well. \n\n"
					  	+ "You need to resolve that. \n\n"
					  	+ "Maybe that just a simple part \n"
					  	+ "that makes everything goes ok is \n"
					  	+ "missing.";
		missoes[2][3] = "\"Oh my... help me please...\"\n\n"
					  	+ "An stranger was stolen. \n"
					  	+ "Uh-oh, he is a forgein! \n\n"
					  	+ "Fortunately, he speaks your \n"
					  	+ "language. \n"
					  	+ "All his money and documents \n"
					  	+ "were taken, but some of them \n"
					  	+ "were already found. \n\n"
					  	+ "But, the main one was not yet. \n\n"
					  	+ "\"Could you help me to get a new \n"
					  	+ "one?\"\n\n"
					  	+ "That is your mission.";
		// Continues the story of row 2, so the two rows read as a pair in index order.
		missoes[3][3] = "You were able to help your new \n"
					  	+ "friend get a new temporary ID. \n\n"
					  	+ "Now he can go back to his \n"
					  	+ "homeland, but he still need some \n"
					  	+ "help. \n\n"
					  	+ "\"Thanks my friend.\"\n"
					  	+ "\"I have one more request for you \n"
					  	+ "though: Could you buy me a \n"
					  	+ "airplane ticket, so I can go back \n"
					  	+ "to my homeland?\"\n\n"
					  	+ "Well, well, this is your new \n"
					  	+ "mission.";

		// Short mission texts like this one are stored the same way as the long ones; length does
		// not affect the assignment.
		missoes[4][3] = "It is so hot in here...\n\n"
					  	+ "Uff...\n\n"
					  	+ "What about help your family to \n"
					  	+ "get some breeze?";
		missoes[5][3] = "The city's forest is on fire!\n\n"
					  	+ "Rush!\n\n"
					  	+ "Get your equipment and help to \n"
					  	+ "put out this fire!";


		missoes[6][3] = "Some neighborhood children \n"
					  	+ "want to play soccer. The squads \n"
					  	+ "are set and YOU is the captain of \n"
					  	+ "one of them. \n\n"
					  	+ "It would be a good match, if at \n"
					  	+ "the very last momment the ball \n"
					  	+ "did not got flat. \n\n"
					  	+ "What we gonna do to keep the \n"
					  	+ "fun?";
		missoes[7][3] = "Today is your mother's birthday! \n"
					  	+ "Give her that gift she always \n"
					  	+ "wanted.";
		missoes[8][3] = "The school is on reform, so the \n"
					  	+ "students do not have classes!\n\n"
					  	+ "But you, as a citizen, will help to \n"
					  	+ "reform the school.\n\n"
					  	+ "But we do not have paints...\n\n"
					  	+ "Blue, Green, Yellow, Pink... \n"
					  	+ "What colors do you want the \n"
					  	+ "school to look like?";
		// Refers back to the stranger of rows 2 and 3.
		missoes[9][3] = "\"Hello old friend!\"\n"
					  	+ "\"So long time, ahn?\"\n"
					  	+ "\"Do you remember me?\"\n"
					  	+ "\"I am the forgein that you helped \n"
					  	+ "a time ago!\"\n\n"
					  	+ "Such a nice surprise!\n\n"
					  	+ "He is going to stay at your home \n"
					  	+ "for a while. \n"
					  	+ "Organize everything and buy \n"
					  	+ "that strange food he likes. \n"
					  	+ "\n"
					  	+ "Come on, be happy!";
		// Index 10 onward shows that the row indices are explicit and are not derived from the
		// order of the statements.
		missoes[10][3] = "For your school homework, you \n"
					   	+ "need to analyze your backyard \n"
					   	+ "bugs's life. \n\n"
					   	+ "But, you do not have the main \n"
					   	+ "tool for that...";
		missoes[11][3] = "Tonight is going to happen a \n"
					   	+ "lunar eclipse and you really want \n"
					   	+ "to see it. \n\n"
					   	+ "So, get prepared.";
		missoes[12][3] = "Today is your father's birthday! \n"
					   	+ "Give him that gift he always \n"
					   	+ "wanted.";
		missoes[13][3] = "The city's orphanage children are \n"
					   	+ "organizing a birthday party.\n\n"
					   	+ "You are a great partner of the \n"
					   	+ "orphanage and they like you so \n"
					   	+ "much. \n\n"
					   	+ "So, they invited you, but asked to \n"
					   	+ "bring some musical instrument to \n"
					   	+ "play at the party.";
		// Last mission row written here; any row past 14 keeps whatever text the superclass
		// assigned.
		missoes[14][3] = "It is your birthday, you are an \n"
					   	+ "adult now and you always \n"
					   	+ "wanted a motorcycle... \n\n"
					   	+ "Go on. \n\n"
					   	+ "Buy one! \n\n"
					   	+ "Today is your day!";

		// Remédios
		descricaoRemedios = new String[] { "Energy +10", "Energy +25", "Energy +50", "Energy +100", "Caffeine +10",
				"Caffeine +25", "Caffeine +50", "Caffeine +100", "Vitamin +10", "Vitamin +25", "Vitamin +50",
				"Vitamin +100", "Magic Pill", "Watering Can (Water)", "Watering Can (Special Water)",
				"Fertilizer", "Sap", "Ointment", "Medicine", "Caplets", "Capsules", "Serum", "Acetaminophen",
				"Vaccine", "Life Pill" };

		// Sementes
		descricaoSementes = new String[] { "Standard Seed", "Sun Seed", "Star Seed", "Ground Seed",
				"Snow Seed", "Mutant Seed", "Phanton Seed", "Golden Seed", "Gluttonous Seed", "Time Seed",
				"Royal Seed", "Ribbon Seed", "Floratta Seed", "Melody Seed", "Dream Seed" };

		// Twenty-three wallpaper names replace the inherited array.
		descricaoWallpapers = new String[] { "Living Room 1", "Backyard 1", "City 1", "Bathroom 1",
				"Bathroom 2", "Games 1", "Forest", "Beach", "Snow", "Desert", "Countryside", "Hell", "Paradise",
				"Deep Sea", "Streets", "Moon", "Fabric 1", "Fabric 2", "Standard", "Green Texture",
				"Striped Brown", "Living Room 2", "Living Room 3" };

		// Five shoe labels. Slot 0 reads "Nothing", as in the other clothing arrays that start
		// this way, so the first position labels the empty choice.
		descricaoSapatos = new String[] { "Nothing", "White Shoes", "Black Shoes", "Astronaut Boots", "Boots" };

		// The shorts and skirts array starts with "Nothing" in slot 0 like the shoes, so clothing
		// indices begin at the empty choice.
		descricaoBermudas = new String[] { "Nothing", "Blue Short", "Black Pants", "White Pants",
				"Ninja Pants", "Yellow Skirt", "White Short", "Black Short", "Green Short", "Yellow Short",
				"Cyan Short", "Purple Short", "Pink Short", "Oranje Short", "red Short", "Cyan Skirt",
				"Blue Skirt", "White Skirt", "Orange Skirt", "Black Skirt", "Pink Skirt", "Purple Skirt",
				"Green Skirt", "Red Skirt", "Jeans Pants", "Astronalt Pants", "Red Pants" };

		// The tops array also opens with "Nothing".
		descricaoBlusas = new String[] { "Nothing", "Yellow T-Shirt", "Black Tie", "Preta Manga Longa",
				"Pirate Costume", "Cook Costume", "White Tie", "Cyan T-Shirt", "Blue T-Shirt", "Pink T-Shirt",
				"White T-Shirt", "Orange T-Shirt", "Black T-Shirt", "Purple T-Shirt", "Green T-Shirt",
				"Red T-Shirt", "Pink Dress", "Purple Tank Top", "Astronaut Costume", "Worker Costume",
				"Santa Claus Costume" };

		// Some labels repeat, such as "Black", "Asian" and "Zombie", so the text alone does not
		// tell entries apart; only their positions do.
		descricaoCorpos = new String[] { "Caucasian", "Black", "Brown", "Asian", "Blue", "Dog", "Black",
				"Asian", "Brown", "Caucasian", "Blue", "Zombie", "Zombie", "E.T.", "Yellow", "Bones", "Robot",
				"Latin", "Latin", "Fabric", "Jeans", "Paper" };

		// The head labels repeat in groups, so again only the position identifies an entry.
		descricaoCabecas = new String[] { "Caucasian", "Black", "Asian", "Brown", "Caucasian", "Black",
				"Asian", "Brown", "Caucasian", "Black", "Asian", "Brown", "Blue", "Blue", "Blue", "Dog",
				"Zombie", "Zombie", "Zombie", "Brown", "Brown", "Brown", "E.T.", "Yellow", "Bones", "Robot",
				"Paper", "Paper", "Paper", "Jeans", "Fabric" };

		// Eye labels also repeat, and unlike the clothing arrays there is no "Nothing" slot.
		descricaoOlhos = new String[] { "Standard Eyes", "Asian Eyes", "Angry", "Sun Glasses", "Big Eyes",
				"Love Eyes", "E.T. Eyes", "Ghost Eyes", "Red Eyes", "Blue Eyes", "Red Buttons",
				"White  Buttons", "White Ghost Eyes", "Standard Eyes", "Brown Eyes", "Black Eyes",
				"Blue Eyes", "Green Eyes", "Yellow Eyes", "Red Eyes", "Black Eyes", "Brown Eyes", "Blue Eyes",
				"Green Eyes", "Yellow Eyes", "Red Eyes", "3D Glasses", "Pink Eyes", "Pink Eyes" };

		// Eleven mouth labels with no empty-choice slot, like the eyes.
		descricaoBocas = new String[] { "Short Smile", "Black Mustache", "Big Teeth", "Mounth", "Sad Mounth",
				"Zombie Mounth", "Duckbill", "Red Lipstick", "Pink Lipstick", "Purple Lipstick", "White Beard" };

		// Starts with "Nothing", since a head accessory is optional.
		descricaoAcessoriosCabeca = new String[] { "Nothing", "Hockey Mask", "Newspaper Hat", "Skull Earring",
				"Eyepatch", "Pirate Kit", "Ninja Hood", "Princess Crown", "King Crown", "Chef's Hat",
				"Top Hat", "White Ninja Hood", "Witch Hat", "Flower", "Astronaut Helmet", "Worker Helmet",
				"Santa Claus Bonnet", "Hallo" };

		// Hair colour names recur many times, so a lookup must use the index rather than the name.
		descricaoCabelos = new String[] { "Nothing", "Messy", "Red", "Blond", "Light Brown", "Red", "Brown",
				"Gray", "Black", "Black Power", "Blond", "Green", "Brown", "Black", "Blond", "Blue", "Black",
				"Blond", "Blond", "Green Punk", "Big Blue", "Black", "Dread Lock", "Dread Lock", "Black",
				"Blond", "Brown", "Red", "Orange", "Blue", "Pink", "Short Black", "Full Pink", "Full Brown",
				"Full Blue", "Full Red", "Full Blond", "Full Black", "Full Green" };

		// Four back-slot labels, with "Nothing" first like the other optional wearables.
		descricaoCostas = new String[] { "Nothing", "Ninja Sword", "Double Ninja Sword", "Angel Wings" };
	};
}
