package fr.pcsoft.wdjava.ui.numeric;

import fr.pcsoft.wdjava.core.StringUtils;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.utils.PathUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;
import fr.pcsoft.wdjava.ui.champs.ValueInputField;

import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.StringCharacterIterator;
import java.util.Currency;
import java.util.Locale;

/**
 * Filtre parcourant les strings afin de s'assurer que celle ci sont conformes au pattern de numerotation.
 */
public class NumberInputFilter implements TextFilter
{
	/**
	 * Caractere d'espace insecable.
	 */
	private static final char nonBreakingSpace='\u00A0';

	private static final int MODE_NONE = 0;

	private static final int MODE_PLAIN = 1;
	
	private static final int MODE_FIXED = 2;
	
	/**
	 * Marqueur du format.
	 */
	private String mask;
	
	/**
	 * Nombre de digit de la partie entière.
	 */
	private int integerDigits;
	
	/**
	 * Nombre de digit de la partie decimale.
	 */
	private int fractionDigits;

	/**
	 * Nombre de digit de part et d'autre du séparateur décimal.
	 */
	private int digitCount;

	/**
	 * Spécifie si l'on doit inclure ou non un signe "+" dans les valeurs positives. 
	 */
	private boolean plusSign;
	
	/**
	 * Indicateur d'affichage décimal.
	 */
	private boolean decimal;

	/**
	 * Expression reguliere de validation des chaines tapees.
	 */
	private String regex;
	
	/**
	 * Indique si la dernière saisie est conforme au masque.
	 */
	private boolean valid = true;

	/**
	 * Objet de formatage.
	 */
	private DecimalFormat format;
	
	/**
	 * Pattern de formatage des strings.
	 */
	private String formatPattern;
	
	/**
	 * Position du premier chiffre (0 ou 9) du masque.
	 */
	private int firstDigitIndex;
	
	/**
	 * Nombre de '0' dans la partie decimale du masque.
	 */
	private int zeroFractionDigits;

	/**
	 * Indicateur de monétaire.
	 */
	private boolean monetary;
	
	/**
	 * Indique si la dernière saisie provient du clavier.
	 */
	private boolean userEdit;
	
	/**
	 * Indicateur de pourcentage dans le masque.
	 */
	private boolean percent;

	/**
	 * Indique si le contenu courant doit être totalement sélectionné en cas d'erreur de saisie.
	 */
	private boolean selectAllOnError;
	
	/**
	 * Séparateur décimal.
	 */
	private char decimalSeparator;
	
	/**
	 * Séparateur de milliers.
	 */
	private char groupSeparator;
	
	/**
	 * Symbole monétaire
	 */
	private String currencySymbol;
	
	/**
	 * Objet associé au filtre.
	 */
	private InputField field;

	/**
	 * Constructeur du filtre.
	 * 
	 * @param field Champ associé au filtre.
	 * @param isMonetary True si le filtre est monétaire.
	 */
	public NumberInputFilter(InputField field, boolean isMonetary)
	{
		super();
		mask="";
		integerDigits = 0;
		fractionDigits = 0;
		digitCount = 0;
		plusSign = false;
		decimal = false;
		regex="";
		valid = true;
		format = new DecimalFormat();
		formatPattern="";
		firstDigitIndex= -1;
		zeroFractionDigits=0;
		monetary = false;
		userEdit = false;
		percent = false;
		selectAllOnError = false;
		decimalSeparator=',';
		groupSeparator=nonBreakingSpace;
		currencySymbol="";
		
		this.field = field;
		monetary = isMonetary;
	}

	/**
	 * Sans effet.
	 */
	public static final void trace(int code, String message)
	{
	}

	/**
	 * Retourne la chaine sans modification.
	 * 
	 * @param text chaine a transformer.
	 * @param editMode True si edition.
	 * @return chaine d'origine.
	 */
	private String normalize(String text, boolean editMode)
	{
		return text;
	}

	/**
	 * Indique si le focus doit être transféré au champ suivant lorsque la saisie
	 * est effectué dans le champ courant. < Le focus est transféré si le nombre de
	 * digit entré est supérieur ou égal au nombre de digit défini par le masque,
	 * ou si la partie décimale est complète. >
	 * 
	 * @param text Chaine entrée à l'utilisateur.
	 */
	private void moveFocusWhenFull(String text)
	{
		if(field==null)
		{
			DebugLog.log(stringTable[0]);
			return;
		}
		if(field.isFinSaisieAutomatique())
		{
		    int count=0,fraction=0;
		    boolean fractionSaisie=false;
		    int length = text.length();
		    for(int i=0;i<length;i++)
		    {
		        char c = text.charAt(i);
		        if(Character.isDigit(c))
		        {
		            if(fractionSaisie)
		                fraction++;
		            else
		                count++;
		        }
		        else if(c=='.' || c==decimalSeparator)
		            fractionSaisie=true;
		    }
		    count+=fraction;
		    if(count>=digitCount || (decimal && fraction>= fractionDigits))
		    	((ValueInputField)field).transfererFocus();
		}
	}

	/**
	 * Parcours le pattern afin d'initialiser la construction des champs associes
	 * 
	 * @param pattern
	 *            string du pattern.
	 */
	private void parsePattern(String pattern)
	{
		char c;
		CharacterIterator it = new StringCharacterIterator(pattern);
		for(c=it.first();it.getIndex()<it.getEndIndex();c=it.next())
		{
			switch(c)
			{
				case '+':
					plusSign = true;
					break;
				case '%':
					// Prise en compte du l'echappement pecent
					if(it.getIndex()<pattern.length()-1 && pattern.charAt(it.getIndex()+1)=='%')
					{
						mask = mask.substring(0,it.getIndex())+mask.substring(it.getIndex()+1,mask.length());
						it.next();
					}
					else
						percent=true;
					break;
				case '9':
					if(firstDigitIndex==-1)
						firstDigitIndex = it.getIndex();
					if(!decimal)
					{
						integerDigits++;
					}
					else
					{
						fractionDigits++;
					}
					digitCount++;
					break;
				case '0':
					if(firstDigitIndex==-1)
						firstDigitIndex = it.getIndex();
					if(!decimal)
					{
						integerDigits++;
					}
					else
					{
						zeroFractionDigits++;
						fractionDigits++;
					}
					digitCount++;
					break;
				case ',':
					decimal = true;
					break;
			}
		}

		// Construction de l'expression reguliere de remplacement
		if(digitCount!=0)
		{
			// Le masque contient au moins un chiffre
			if(plusSign)
			{
				regex = stringTable[8];
				regex += stringTable[9]+integerDigits;
			}
			else
				regex = stringTable[9]+integerDigits;
			String p1,p2;
			p1 = PathUtils.escapeRegex(String.valueOf(decimalSeparator), false);
			if(decimal)
			{
				regex += stringTable[5]+p1+stringTable[14];
				p2 = stringTable[6]+p1+stringTable[11]+fractionDigits+stringTable[7];
				regex += p2;
			}
			else
				regex +=stringTable[5]+p1+stringTable[10];
		}
		else
			regex = stringTable[13];
		formatPattern="";
		if(decimal)
		{
			formatPattern+=stringTable[12];
		}
		format.applyPattern(formatPattern);
		format.setGroupingSize(0);
		format.setMaximumIntegerDigits(integerDigits);
		format.setMinimumIntegerDigits(1);
		if(decimal)
		{
			format.setMinimumFractionDigits(fractionDigits-zeroFractionDigits);
			format.setMaximumFractionDigits(fractionDigits);
		}
	}

	// ----------------------------------------------------------------------------------------//
	// METHODES DE FILTER OVERRIDE											   //
	// ----------------------------------------------------------------------------------------//

	/**
	 * @see TextFilter#filterInput(InputField, String, int, int, TextFilter)
	 */
	@Override
	public String filterInput(InputField field,  String input, int start,  int length,  TextFilter filter) {
		if(this.field==null)
		{
			DebugLog.log(stringTable[0]);
			return input;
		}
		userEdit = false;
		String finalString;
		try
		{
			finalString = field.getTexteAffiche().substring(0,start)+input+field.getTexteAffiche().substring(start+length,field.getTexteAffiche().length());
		}
		catch(StringIndexOutOfBoundsException ex)
		{
			return input;
		}
		String p;
		if(finalString.matches(regex))
		{
			valid=true;

			// Prise en compte du "."
			p = finalString.replace(decimalSeparator, '.');

			// Prise en compte d'un pourcent
			if(percent)
			{
				p = String.valueOf(StringUtils.toDouble(p)/100);
			}
			if(monetary)
			{
				this.field.modifValeurInterne(new WDMonetaire(p).getString());
			}
			else
			{
				this.field.modifValeurInterne(p);
			}
			moveFocusWhenFull(p);
			
			return input;
		}
		else
		{
			valid=false;
			if(selectAllOnError)
			{
				field.selectionnerTout();
			}
			return "";
		}
	}
	

	/**
	 * @see TextFilter#filterInput(InputField, String, int, int, boolean, boolean, TextFilter)
	 */
	@Override
	public String filterInput(InputField field,  String input, int start,  int length,  boolean editMode,  boolean keyboardInput,  TextFilter filter) {
		// Le champ cible du filtre
		if(this.field==null)
		{
			DebugLog.log(stringTable[0]);
			return input;
		}
		
		if (start<0)
			return input;
		
		userEdit = keyboardInput;
		input = normalize(input,editMode);
		String finalString;
		try
		{
			finalString = field.getTexteAffiche().substring(0,start)+input+field.getTexteAffiche().substring(start+length,field.getTexteAffiche().length());
		}
		catch(StringIndexOutOfBoundsException ex)
		{
			return input;
		}
		String p;
		if(finalString.matches(regex))
		{
			valid=true;

			// Prise en compte du "."
			p = finalString.replace(decimalSeparator, '.');

			// Prise en compte d'un pourcent
			if(percent)
			{
				p = String.valueOf(StringUtils.toDouble(p)/100);
			}
			if(monetary)
			{
				this.field.modifValeurInterne(new WDMonetaire(p).getString());
			}
			else
			{
				this.field.modifValeurInterne(p);
			}
			moveFocusWhenFull(p);
			return input;
		}
		else
		{
			valid=false;
			if(selectAllOnError)
				field.selectionnerTout();
			return "";
		}
	}

	/**
	 * @see TextFilter#setFormat(java.lang.String)
	 */
	@Override
	public void setFormat(String pattern) {
		WDProjet projet = WDProjet.getInstance();
		boolean withCurrency = pattern.equals(monetaryKey);
		boolean withCurrencyAfter = false;
		if(!withCurrency)
		{
			withCurrencyAfter=pattern.equals(monetaryKeyAlt);
		}
		
		if(withCurrency || withCurrencyAfter)
		{
			StringBuilder sb = new StringBuilder(stringTable[4]);
	
			int decimalPlace = projet.getNombreDecimaleMonetaire();
			
			if(decimalPlace<0)
				sb.append(stringTable[2]);
			else if(decimalPlace>0)
			{
				sb.append(',');
				for(int i=0;i<decimalPlace;i++)
				{
					sb.append('9');
				}
			}
			if(withCurrencyAfter)
				sb.append(stringTable[3]);
			pattern = sb.toString();
		}
		else if(pattern.equals(selectAllKey))
		{
			pattern = stringTable[1];
			selectAllOnError=true;
		}
		
		boolean testAffectationMasque = !mask.equals("");

		
		// Initialisation
		mask = pattern;
		integerDigits = 0;
		fractionDigits = 0;
		digitCount = 0;
		plusSign = false;
		decimal = false;
		regex = "";
		valid = true;
		percent = false;

		// Initialisation de l'objet de formattage
		format = new DecimalFormat();
		DecimalFormatSymbols symbole = format.getDecimalFormatSymbols();

		// Recuperation et analyse du separateur decimale
		String decimalSeparatorSetting;
		if(monetary)
			decimalSeparatorSetting = projet.getSeparateurDecimaleMonetaire();
		else
			decimalSeparatorSetting = projet.getSeparateurDecimale();
		boolean formatSymbolesChange= false;
		if(PathUtils.isEmpty(decimalSeparatorSetting))
			decimalSeparator = symbole.getDecimalSeparator();
		else
		{
			decimalSeparator = decimalSeparatorSetting.charAt(0);
			symbole.setDecimalSeparator(decimalSeparator);
			formatSymbolesChange = true;
		}
		
		// Recuperation et analyse du separateur de milliers
		String groupSeparatorSetting;
		if(monetary)
			groupSeparatorSetting = projet.getSeparateurMillierMonetaire();
		else
			groupSeparatorSetting = projet.getSeparateurMillier();
		if(PathUtils.isEmpty(groupSeparatorSetting))
			groupSeparator=nonBreakingSpace;
		else
			groupSeparator = groupSeparatorSetting.charAt(0);

		if(formatSymbolesChange)
			format.setDecimalFormatSymbols(symbole);
		
		if(monetary)
			{
				currencySymbol = WDProjet.getInstance().getSymboleMonetaire();
				if(PathUtils.isEmpty(currencySymbol))
				{
					try
					{
						currencySymbol = Currency.getInstance(Locale.getDefault()).getSymbol();
					}
					catch(IllegalArgumentException e){
						currencySymbol="";
					}
				}
			}
		
		formatPattern = "";
		firstDigitIndex= -1;
		zeroFractionDigits=0;
		// Recuperation de pattern de formattage
		
		parsePattern(mask);
		
		// Affectation de masque (pour une variable): si le masque a deja ete affecte sur la variable, il faut appliquer la reconstruction de la chaine.
		// Comme ca on s'evite de faire une reconstruction si le masque est affecte avant la variable
		if(testAffectationMasque && field!=null)
		{
			ValueInputField valFld = (ValueInputField)field;
			valFld.setValeur(valFld.getValeur().getString());
		}
	}

	public String formatText(String str)
	{
		String newString = str.replace(decimalSeparator, '.');

		// Reconstruction de la chaine pour un fld variable
		if(selectAllOnError)
		{
			if (field != null)
				newString = ((ValueInputField) field).getString();
			return PathUtils.formatNumber( StringUtils.toDouble(newString), 5182 );
		}
		

		double d=StringUtils.toDouble(newString);

		if(d == 0 && field!=null && field.isMiseABlancSiZero())
			return "";
		
		newString = format.format(d);

		StringBuffer buff = new StringBuffer("");

		String plus="";
		if(d<0)
		{
			plus = "-";
			newString = newString.substring(1,newString.length());
		}

		// Reconstruction de la chaine
		int s,e;
		if(decimal)
		{
			s = mask.indexOf(',')-1;
			e = newString.indexOf(decimalSeparator)-1;
			if(e<-1)
				e = newString.length()-1;
		}
		else
		{
			s = mask.length()-1;
			e = newString.length()-1;
		}
		char c, maskChar;
		boolean full = (e<0);
		while(s>=0)
		{
			maskChar = mask.charAt(s);
			c = '\0';
			if(!full)
				c = newString.charAt(e);
			if(!full && c=='-')
			{
				e--;
			}
			switch(maskChar)
			{
				case '.':
				case ' ':
					if(s<firstDigitIndex)
						buff.insert(0,maskChar);
					else
					{
						if(!full)
							buff.insert(0,groupSeparator);
					}
					break;
				case '0':
					if(!full)
					{
						buff.insert(0,c);
						e--;
					}
					else
						buff.insert(0,'0');
					break;
				case '9':
					if(!full)
					{
						buff.insert(0,c);
						e--;
					}
					break;
				case '$':
					if(s>0 && mask.charAt(s-1)=='$')
					{
						buff.insert(0,'$');
						s--;
					}
					else
						buff.insert(0,currencySymbol);
					break;
				case '+':
					buff.insert(0, plus);
					break;
				default:
					buff.insert(0,maskChar);
					break;
			}
			if(!full && e<0)
			{
				e = 0;
				full = true;
			}
			s--;
		}

		if(decimal)
		{
			s = mask.indexOf(',')+1;
			e = newString.indexOf(decimalSeparator)+1;
			if(e==0)
			{
				e = newString.length();
			}
			else
			{
				buff.append(decimalSeparator);
			}
			full = (e>=newString.length());
			while(s<mask.length())
			{
				maskChar = mask.charAt(s);
				c = '\0';
				if(!full)
					c = newString.charAt(e);
				switch(maskChar)
				{
					case '$':
						if(s<mask.length()-1 && mask.charAt(s+1)=='$')
						{
							buff.append('$');
							s++;
						}
						else
							buff.append(currencySymbol);
						break;
					case '0':
					case '9':
						if(!full)
						{
							buff.append(c);
							e++;
						}
						break;
					case '.':
					case ' ':
						if(!full)
							buff.append(groupSeparator);
						else
							buff.append(' ');
						break;
					case '+':
						buff.append(plus);
						break;
					default:
						buff.append(maskChar);
						break;
				}
				if(!full && e>=newString.length())
				{
					full = true;
					e = 0;
				}
				s++;
			}
		}
		
		return buff.toString();
	}
	
	/**
	 * @see TextFilter#isValid()
	 */
	@Override
	public boolean isValid()
	{
		return valid;
	}

	/**
	 * Applique une valeur au filtre.
	 * 
	 * @param text Valeur source.
	 * @return Chaine formatée selon le masque.
	 */
	public String applyValue(String text)
	{
		if(field==null)
		{
			DebugLog.log(stringTable[0]);
			return text;
		}
		double d = StringUtils.toDouble(text);

		if (monetary)
		{
			field.modifValeurInterne(new WDMonetaire(text).getString());
		}
		else
		{
			if(d-(int)d==0)
			{
				field.modifValeurInterne(new WDEntier(d).getString());
			}
			else
			{
				field.modifValeurInterne(new WDReel(d).getString());
			}
		}
		
		if (percent)
			d*=100;
		
		// Nombre de chiffres autorises (le signe compte si le masque contient un "+")
		int max = integerDigits;
		if (plusSign && d < 0)
			max++;
		
		if (Long.toString((long)d).length() > max)
		{
			StringBuffer buf = new StringBuffer("");
			for(int i=0;i<integerDigits;i++)
			{
				buf.append("+");
			}
			text = buf.toString();
		}
		else
		{
			text = formatText(d+"");
		}
		return text;
	}

	/**
	 * Libere les resources utilises par le filtre.
	 * 
	 * @see TextFilter#release()
	 */
	@Override
	public void release()
	{
		mask = null;
		regex= null;
		format = null;
		formatPattern=null;
		field = null;
	}
	
	/**
	 * Retourne le code de la chaine en entree.
	 * 
	 * @return Code.
	 * @see TextFilter#getType()
	 */
	@Override
	public final int getType()
	{
		return MODE_NONE;
	}

	/**
	 * contruit une représentation string d'un nombre saisie de manière à
	 * ne pas perdre de precision si le nombre contient plus de 15 chiffres
	 * @param text Chaine saisie.
	 * @return Chaine formatée, ou la chaine d'origine si elle n'est pas numérique.
	 */
	public String normalizeNumber(String text)
	{
		if(selectAllOnError)
			return text;
		if(text.equals(""))
			return format.format(0d);
		
		StringBuffer buf = new StringBuffer("");
		
		StringCharacterIterator  it = new StringCharacterIterator(text);
		char c;
		boolean decimal=false, negative=false;
		for(c=it.first();it.getIndex()<it.getEndIndex();c=it.next())
		{
			if(Character.isDigit(c))
				buf.append(c);
			else if((c==decimalSeparator || c=='.') && !decimal)
			{
				decimal = true;
				buf.append('.');
			}
			else if(c=='-' && !negative)
			{
				negative = true;
				buf.append('-');
			}
		}
		
		try
		{
			if(decimal)
			{
				double d = Double.parseDouble(buf.toString());
				text = format.format(d);
			}
			else
			{
				long val = Long.parseLong(buf.toString());
				text = format.format(val);
			}
		}
		catch(Exception e)
		{
			// Valeur non numerique: on conserve le texte d'origine
		}
		return text;
	}

	
    private static final String selectAllKey = decodeString(prepareChars(""));
    private static final String monetaryKeyAlt = decodeString(prepareChars(""));
    private static final String monetaryKey = decodeString(prepareChars(""));
    /**
     * Chaines du filtre.
     */
    private static final String[]stringTable = new String[] {
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars("")),
    		decodeString(prepareChars(""))
    		};

    /**
     * Decode une chaine contenu dans un tableau de caracteres.
     * @param p_chars Caracteres de la chaine encodee.
     * @return Chaine decodee.
     */
    private static String decodeString(char[] p_chars)
    {
    	final int length=p_chars.length;
    	for(int i=0;length>i;i++)
    	{
    		char c=p_chars[i];
    		int mask;
    		switch(i%5)
    		{
    			case 0:mask=8;break;
    			case 1:mask=2;break;
    			case 2:mask=92;break;
    			case 3:mask=63;break;
    			default : mask=40;
    		}
    		
    		p_chars[i]=(char)(c^mask);
    	}
    	
    	return new String(p_chars).intern();
    	
    }
    
    /**
     * Initialise un tableau de caracteres representant un chaine encodee.
     * @param p_chaine Chaine encodee.
     * @return Tableau de caracteres.
     */
    private static char[] prepareChars(String p_chaine)
    {
    	char[] c=p_chaine.toCharArray();
    	if(c.length==1)
    		c[0]=(char)((int)c[0]^40);
    	return c;
    }

	public final boolean isPlusSign() {
		return plusSign;
	}

	public final boolean isDecimal() {
		return decimal;
	}

	@Override
	public final int getLimit() {
		return 0;
	}
	
	public boolean isDecimalOrPercent()
	{
		return decimal ||percent;
	}
	
	@Override
	public String toString()
	{
		return mask;
	}
}

// End of fr.pcsoft.wdjava.ui.numeric.NumberInputFilter
