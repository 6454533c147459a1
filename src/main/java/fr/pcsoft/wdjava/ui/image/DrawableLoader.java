package fr.pcsoft.wdjava.ui.image;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.compat.AndroidVersion;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.ResourceLocator;
import fr.pcsoft.wdjava.core.ressources.messages.MessageCatalog;
import fr.pcsoft.wdjava.core.utils.StringHelper;
import fr.pcsoft.wdjava.file.FilePathUtils;
import fr.pcsoft.wdjava.ui.drawable.BidirectionalAnimationDrawable;
import fr.pcsoft.wdjava.ui.drawable.CustomBitmapDrawable;
import fr.pcsoft.wdjava.ui.image.svg.SvgImage;
import fr.pcsoft.wdjava.ui.utils.UiDisplay;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.CRC32;

/**
 * La classe permettant de charger/décoder les images.
 * 
 *
 */
public class DrawableLoader {

	/**
	 * La liste des constantes de cette classe encodée.
	 */
	private final static String [] strings={
		decode(toChars("")),decode(toChars("")),
		decode(toChars("")),decode(toChars("")),
		decode(toChars("")),decode(toChars("")),decode(toChars("")),
		decode(toChars("")),decode(toChars("")),decode(toChars("")),
		decode(toChars("")),decode(toChars("")),decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),decode(toChars("")),
	};

	/**
	 * Déclaration du cache d'image de l'application.
	 */
	private static ImageCache<Bitmap> cache=null;


	/**
	 * Méthode permettant de charger et redimensionnner une ressource bitmap.
	 * @param res Le Resource contenant les données de la ressource à charger.
	 *   Cela contient les informations dépendantes de l'application, comme des ressources/assets
	 *    et l'orientation de l'appareil.
	 * @param resId L'id de ressource de la ressource bitmap à charger.
	 * @param options La structure d'options contenant les paramètres de décodage de l'image.
	 * @return Le bitmap correspodant à la ressource demandée.
	 */
	public static final Bitmap decodeResource(final Resources res,final int resId,DecodeOptions options) {
		options.inInputShareable= true;
		options.inPurgeable= true;
		Bitmap bitmap;
		if(DecodeOptions.shouldDecodeBounds(options)) {
			options.inJustDecodeBounds= true;
			BitmapFactory.decodeResource(res,resId,options);
			options.computeSampleSize();
			options.inJustDecodeBounds= false;
			bitmap=BitmapFactory.decodeResource(res,resId,options);
		} else {
			bitmap=BitmapFactory.decodeResource(res,resId,options);
		}
		return options.process(bitmap);
	}

	/**
	 * Méthode permettant de charger un bitmap à partir de son chemin : ressource de l'application,
	 * adresse réseau ou fichier.
	 *
	 * @param strPath Le chemin de l'image.
	 * @param options La structure d'options contenant les paramètres de décodage de l'image
	 *   (des options par défaut sont créées si elle est null).
	 * @param res Les ressources de l'application ou null pour ne pas rechercher parmi les ressources.
	 * @return Le bitmap lu ou null si l'image n'a pas pu être lue.
	 */
	public static final Bitmap loadBitmap(String strPath,DecodeOptions options,Resources res) {
		Bitmap bitmap=null;
		if(!StringHelper.isEmpty(strPath)) {
			DecodeOptions decodeOptions=options==null?new DecodeOptions():options;
			try {
				boolean isSvg=FilePathUtils.extractPart(strPath,8).equalsIgnoreCase(strings[14]);
				if(res!=null) {
					int resId=ResourceLocator.getResourceId(strPath);
					if(resId>0) {
						if(isSvg) {
							Bitmap svgBitmap=SvgImage.decodeResourceBitmap(resId,DecodeOptions.getReqWidth(decodeOptions),DecodeOptions.getReqHeight(decodeOptions));
							if(svgBitmap!=null) {
								return svgBitmap;
							}
						}
						return decodeResource(res,resId,decodeOptions);
					}
				}
				if(URLUtil.isNetworkUrl(strPath)) {
					return downloadBitmap(strPath,decodeOptions);
				}
				if(isSvg) {
					Bitmap svgBitmap=SvgImage.decodeFileBitmap(strPath,DecodeOptions.getReqWidth(decodeOptions),DecodeOptions.getReqHeight(decodeOptions));
					if(svgBitmap!=null) {
						return svgBitmap;
					}
				}
				// On recherche d'abord une variante adaptée à la résolution de l'appareil.
				File file=findDensityFile(strPath,UiDisplay.getDensityDpi());
				if(file==null) {
					file=FilePathUtils.toFile(strPath);
					if(!file.exists()) {
						return null;
					}
					if(decodeOptions.inDensity==0) {
						decodeOptions.inDensity= DisplayMetrics.DENSITY_DEFAULT;
					}
				}
				strPath=file.getPath();
				if(DecodeOptions.shouldDecodeBounds(decodeOptions)) {
					decodeOptions.inJustDecodeBounds= true;
					BitmapFactory.decodeFile(strPath,decodeOptions);
					decodeOptions.computeSampleSize();
					decodeOptions.inJustDecodeBounds= false;
					bitmap=BitmapFactory.decodeFile(strPath,decodeOptions);
				} else {
					bitmap=BitmapFactory.decodeFile(strPath,decodeOptions);
				}
			} catch(Exception e) {
				DebugLog.logException(strings[15]+strPath,e);
			}
			bitmap=decodeOptions.process(bitmap);
		}
		return bitmap;
	}

	/**
	 * Convertir un Bitmap -> un AnimationDrawable.
	 *
	 * @param bitmap Le bitmap a convertir en AnimationDrawable.
	 * @param options La structure d'options contenant les paramètres de décodage de l'image.
	 * @return une drawable créée à partir du bitmap.
	 */
	@SuppressWarnings("deprecation")
	private static AnimationDrawable toAnimationDrawable(final Bitmap bitmap,final DecodeOptions options) {
		Drawable[] tabDrawable= new Drawable[options.rows*options.columns];
		int l=bitmap.getWidth()/options.columns;
		int h=bitmap.getHeight()/options.rows;
		int x,y;
		Bitmap frame;
		for(int i=0;i<options.rows;i++) {
			for(int j=0;j<options.columns;j++) {
				x=j*l;
				y=i*h;
				frame=Bitmap.createBitmap(bitmap,x,y,l,h);
				tabDrawable[i*options.columns+j]=new BitmapDrawable(WDAppManager.getResources(),frame);
			}
		}			
		return new BidirectionalAnimationDrawable(tabDrawable,options.frameDuration
				,options.isOptionSet(8)
				,options.isOptionSet(2)
				,options.isOptionSet(4)
		);
	}

	/**
	 * Charger une image à partir de différentes sources: système de fichier, ressource de
	 * l'application, depuis le cache...
	 * <br>Cette méthode utilise les options de décodage par défaut.
	 * 
	 * @param strImagePath Le chemin de l'image.
	 * @return Le drawable lu ou null si l'image n'a pas pu être lue.
	 * @see #getDefaultOptions()
	 */
	public static Drawable loadDrawable(String strImagePath) {
		return getOrLoadDrawable(strImagePath,getDefaultOptions());
	}
	
	/**
	 * Méthode permettant de charger une image SVG à partir de son chemin.
	 * 
	 * @param strPath Le chemin du fichier SVG
	 * @param regleDecode La structure d'options contenant les paramètres de décodage de l'image.
	 * @return  Le drawable créée à partir du fichier SVG
	 */
	private static Drawable loadSvgDrawable(final String strPath,final DecodeOptions regleDecode) {
		Drawable retour=null;
		
		SvgImage svg=SvgImage.parse(strPath);
		if(svg!=null) {
			if(regleDecode.rows>1||regleDecode.columns>1) {
				RectF bounds=svg.getBounds((float)UiDisplay.getDensityDpi());
				int width,height;
				if(DecodeOptions.getReqWidth(regleDecode)<=0||DecodeOptions.getReqHeight(regleDecode)<=0) {
					width=(int)bounds.width();
					height=(int)bounds.height();
				} else {
					double ratio=Math.min((double)DecodeOptions.getReqWidth(regleDecode)/(bounds.width()/regleDecode.columns)
							,(double)DecodeOptions.getReqHeight(regleDecode)/(bounds.height()/regleDecode.rows)
					);
					width=(int)Math.round(bounds.width()*ratio);
					height=(int)Math.round(bounds.height()*ratio);
				}
				retour=toAnimationDrawable(
						SvgImage.renderBitmap(svg,width,height)
						,regleDecode
				);			
			} else {
				retour=SvgImage.toDrawable(svg);
			}			
		}
		return retour;
	}

	/**
	 * Decoder un vecteur de caractères en drawable en appliquant les critères de décodages
	 * éventuellement passés en paramètre.
	 * 
	 * @param aPicture Le vecteur de caractères de l'image à décoder.
	 * @param decodeSettings Le paramètrage de décodage de l'image.
	 * @return Un drawable à afficher.
	 */
	public static final Drawable decodeDrawable(final byte [] aPicture,DecodeOptions decodeSettings) {
		Drawable drawable= null;
		if(decodeSettings.readInfo) {
			decodeSettings.imageInfo= ImageInfoReader.readFromBytes(aPicture);
		}
		Bitmap bm=null;
		String imageKey= null;
		if(decodeSettings.cacheable) {
			// On calcule le CRC32 de l'image à décoder pour le coupler avec l'eventuel samplesize
			// le tout constituera la clé de cache.
			CRC32 crcOfImg= new CRC32();
			crcOfImg.update(aPicture);
			long value=crcOfImg.getValue();
			StringBuilder builder= new StringBuilder().append(aPicture.length).append('|').append(value);
			if(DecodeOptions.hasSampleSize(decodeSettings)) {
				builder.append('|').append(decodeSettings.inSampleSize);
			}
			imageKey= builder.toString();
			ImageCache<Bitmap> cache=getCache();
			bm=cache.get(imageKey,decodeSettings.cacheWidth,decodeSettings.cacheHeight);
			if(bm!=null&&bm.isRecycled()) {
				cache.remove(imageKey,decodeSettings.cacheWidth,decodeSettings.cacheHeight);
				bm=null;
			}
		}
		if(bm==null) {
			bm=decodeByteArray(aPicture,decodeSettings);
			if(bm!=null&&decodeSettings.cacheable&&imageKey!=null) {
				getCache().put(imageKey,bm,decodeSettings.cacheWidth,decodeSettings.cacheHeight);
			}
		}
		if(bm!=null) {
			drawable=wrapBitmap(bm,decodeSettings);
		} else {
			drawable=SvgImage.decodeDrawable(aPicture);
		}
		return drawable;
	}

	/**
	 * La méthode permettant d'accéder au cache d'image (bitmap) de l'application.
	 *
	 * @return le cache d'image global de l'application.
	 */
	public final static ImageCache<Bitmap> getCache() {
		if(cache==null) {
			cache= new MemoryImageCache();
		}
		return cache;
	}

	/**
	 * Méthode permettant de rechercher une variante de l'image adaptée à la résolution du
	 * périphérique, en descendant vers les résolutions inférieures si elle n'existe pas.
	 * <br>
	 * @param strPath Le chemin du fichier originel d'une image de ressource.
	 * @param deviceDpi La résolution de médias de l'appareil (dpi/density-independent pixels).
	 * @return Le fichier trouvé ou null.
	 */
	private static File findDensityFile(final String strPath,int deviceDpi) {
		File retour=null;
		int suffixStart=strPath.indexOf(strings[10]);
		int suffixEnd=strPath.indexOf('.',suffixStart);
		if(suffixStart>0&&suffixEnd>0) {
			String suffix=strPath.substring(suffixStart,suffixEnd).toLowerCase();
			boolean isHDPI=suffix.equals(strings[11])||suffix.equals(strings[8])||suffix.equals(strings[2])||suffix.equals(strings[7])||suffix.equals(strings[9]);
			boolean isXHDPI=suffix.equals(strings[12])||suffix.equals(strings[13])||suffix.equals(strings[4])||suffix.equals(strings[3])||suffix.equals(strings[5]);
			
			if(isHDPI||isXHDPI) {
				StringBuilder builder=new StringBuilder(strPath);
				// On enlève le suffixe
				builder.delete(suffixStart,suffixEnd);
				do {
					switch(deviceDpi) {
						case DisplayMetrics.DENSITY_MEDIUM:
							builder.insert(suffixStart,isHDPI?strings[11]:strings[12]);
							retour= FilePathUtils.toFile(builder.toString());
							if(!retour.exists()) {
								retour= null;
							}
							deviceDpi=0;
							break;
						case DisplayMetrics.DENSITY_TV:
						case DisplayMetrics.DENSITY_HIGH:
							if(isHDPI) {
								builder.insert(suffixStart,strings[8]);
							} else {
								builder.insert(suffixStart,strings[13]);
							}
							File hdpiFile= FilePathUtils.toFile(builder.toString());
							if(hdpiFile.exists()) {
								retour=hdpiFile;
								deviceDpi=0;
							} else {
								// On enlève le suffixe
								builder.delete(suffixStart,suffixStart+(isHDPI?strings[8].length():strings[13].length()));
								deviceDpi=DisplayMetrics.DENSITY_MEDIUM;
							}
							break;	
						case DisplayMetrics.DENSITY_280:
						case DisplayMetrics.DENSITY_XHIGH:
							if(isHDPI) {
								builder.insert(suffixStart,strings[2]);
							} else {
								builder.insert(suffixStart,strings[4]);
							}
							File xhdpiFile= FilePathUtils.toFile(builder.toString());
							if(xhdpiFile.exists()) {
								retour=xhdpiFile;
								deviceDpi=0;
							} else {
								builder.delete(suffixStart,suffixStart+(isHDPI?strings[2].length():strings[4].length()));
								deviceDpi=DisplayMetrics.DENSITY_HIGH;
							}
							break;	
						case DisplayMetrics.DENSITY_400:
						case DisplayMetrics.DENSITY_420:
						case DisplayMetrics.DENSITY_XXHIGH:
							if(isHDPI) {
								builder.insert(suffixStart,strings[7]);
							} else {
								builder.insert(suffixStart,strings[3]);
							}
							File xxhdpiFile= FilePathUtils.toFile(builder.toString());
							if(xxhdpiFile.exists()) {
								retour=xxhdpiFile;
								deviceDpi=0;
							} else {
								builder.delete(suffixStart,suffixStart+(isHDPI?strings[7].length():strings[3].length()));
								deviceDpi=DisplayMetrics.DENSITY_XHIGH;
							}
							break;	
						case DisplayMetrics.DENSITY_560:
						case DisplayMetrics.DENSITY_XXXHIGH:
							if(isHDPI) {
								builder.insert(suffixStart,strings[9]);
							} else {
								builder.insert(suffixStart,strings[5]);
							}
							File xxxhdpiFile= FilePathUtils.toFile(builder.toString());
							if(xxxhdpiFile.exists()) {
								retour=xxxhdpiFile;
								deviceDpi=0;
							} else {
								builder.delete(suffixStart,suffixStart+(isHDPI?strings[9].length():strings[5].length()));
								deviceDpi=DisplayMetrics.DENSITY_XXHIGH;
							}
							break;	
						default:
							DebugLog.logMessage(strings[6]);
							deviceDpi= 0;
					}
				} while(deviceDpi!=0);
			}
		}
	
		return retour;
	}

	/**
	 * Permet de télécharger et décoder une image depuis une adresse URL.
	 *
	 * @param strPicture La chaine de caractères contenant l'URL de l'image à télécharger et
	 *    à décoder.
	 * @param options Les paramètres de decodage du bitmap.
	 * @return le Bitmap créé par ce téléchargement ou null si aucune image n'a pu être récupérée.
	 * @throws IOException Les exceptions de l'opération.
	 */
	public final static Bitmap downloadBitmap(final String strPicture,DecodeOptions options) throws IOException {
		if(WDAppManager.getContext().checkCallingOrSelfPermission(strings[1])!=PackageManager.PERMISSION_GRANTED) {
			throw new IOException(MessageCatalog.getMessage(strings[0],strings[1]));
		}
		Bitmap bitmap;
		BufferedInputStream inStream;
		options.inPurgeable= true;
		if(options.inDensity==0) {
			options.inDensity= DisplayMetrics.DENSITY_DEFAULT;
		}
		HttpURLConnection http=null;
		try {
			http=(HttpURLConnection)new URL(strPicture).openConnection();
			http.setDoInput(true);
			http.connect();
			if(DecodeOptions.shouldDecodeBounds(options)) {
				// Avant KitKat, on passe par un flux spécifique pour la relecture (mark/reset) du flux.
				if(!WDProjet.getInstance().isVersionCompatible(AndroidVersion.KIT_KAT.getNumero())) {
					inStream=new MarkSupportedInputStream(http.getInputStream());
				} else {
					inStream=new BufferedInputStream(http.getInputStream());
				}
				if(inStream.markSupported()) {
					inStream.mark(1024*128);
				}
				options.inJustDecodeBounds= true;
				BitmapFactory.decodeStream(inStream,null,options);
				options.computeSampleSize();
				options.inJustDecodeBounds= false;
				if(inStream.markSupported()) {
					inStream.reset();
				}
				bitmap=BitmapFactory.decodeStream(inStream,null,options);
			} else {
				inStream=new BufferedInputStream(http.getInputStream());
				bitmap=BitmapFactory.decodeStream(inStream,null,options);			
			}
			return options.process(bitmap);
		} finally {
			if(http!=null) {
				http.disconnect();
			}
		}
	}

	/**
	 * Méthode permettant de décoder un bitmap à partir d'un tableau de bytes
	 *
	 * @param image Le tableau de bytes contenant les données du bitmap à décoder.
	 * @param options La structure d'options contenant les paramètres de décodage de l'image.
	 * @return Le bitmap créé.
	 */
	public final static Bitmap decodeByteArray(byte [] image,DecodeOptions options) {
		Bitmap bitmap;
		options.inInputShareable=true;
		options.inPurgeable=true;
		if(options.inDensity==0) {
			options.inDensity= DisplayMetrics.DENSITY_DEFAULT;
		}
		if(DecodeOptions.shouldDecodeBounds(options)) {
			options.inJustDecodeBounds=true;
			BitmapFactory.decodeByteArray(image,0,image.length,options);
			options.computeSampleSize();
			options.inJustDecodeBounds=false;
			bitmap=BitmapFactory.decodeByteArray(image,0,image.length,options);
		} else {
			bitmap=BitmapFactory.decodeByteArray(image,0,image.length,options);
		}
		return options.process(bitmap);
	}

	/**
	 * Méthode permettant d'envelopper un bitmap dans un drawable (animé si l'image est découpée
	 * en plusieurs lignes ou colonnes).
	 */
	private static Drawable wrapBitmap(final Bitmap bitmap,DecodeOptions options) {
		Drawable retour=null;
		if(options.rows>1||options.columns>1) {
			retour=toAnimationDrawable(
					bitmap
					,options
			);
		} else {
			retour=options.customDrawable?new CustomBitmapDrawable(bitmap):new BitmapDrawable(WDAppManager.getResources(),bitmap);
		}
		return retour;
	}

	/**
	 * Permet de récupérer une copie de la configuration de décodage de bitmap par défaut.
	 *
	 * @return la copie de la configuration par défaut.
	 */
	public final static DecodeOptions getDefaultOptions() {
		return defaultOptions.copy();
	}

	/**
	 * La constante dérivée de la classe Bitmap.Options contenant le paramétrage de décodage
	 * par défaut d'une image.
	 */
	private final static DecodeOptions defaultOptions=new DecodeOptions();

	/**
	 * Charger une image à partir de différentes sources: système de fichier, ressource de
	 * l'application, depuis le cache...
	 * <br>Cette méthode utilise les options passées en paramètre
	 * 
	 * @param strImagePath Le chemin de l'image.
	 * @param decodeOptions La structure d'options contenant les paramètres de décodage de l'image
	 *   (les options par défaut sont utilisées si elle est null).
	 * @return Le drawable lu ou null si l'image n'a pas pu être lue.
	 */
	public static Drawable getOrLoadDrawable(String strImagePath,DecodeOptions decodeOptions) {
		Drawable image= null;
		if(!StringHelper.isEmpty(strImagePath)) {
			if(decodeOptions==null) {
				decodeOptions=getDefaultOptions();
			}
			Bitmap btm=null;
			String keyImg= null;
			if(decodeOptions.cacheable) {
				if(DecodeOptions.hasSampleSize(decodeOptions)) {
					keyImg=strImagePath+decodeOptions.inSampleSize;
				} else {
					keyImg=strImagePath;
				}
				ImageCache<Bitmap> cache=getCache();
				btm=cache.get(keyImg,decodeOptions.cacheWidth,decodeOptions.cacheHeight);
				if(btm!=null) {
					if(!btm.isRecycled()) {
						image=wrapBitmap(btm,decodeOptions);
						return image;
					}
					cache.remove(keyImg,decodeOptions.cacheWidth,decodeOptions.cacheHeight);
					btm=null;
				}
			}
			if(decodeOptions.readInfo) {
				decodeOptions.imageInfo= ImageInfoReader.readFromPath(strImagePath);
			}
			try {
				String extension=FilePathUtils.extractPart(strImagePath,8);
				if(extension.equalsIgnoreCase(strings[14])) {
					image=loadSvgDrawable(strImagePath,decodeOptions);
					if(image!=null) {
						return image;
					}
				}
				int id= ResourceLocator.getResourceId(strImagePath);
				if(id>0) {
					Resources r=WDAppManager.getResources();
					int questionMark=strImagePath.indexOf('?');
					if(questionMark>=0) {
						image=r.getDrawable(id);
						if(image!=null) {
							if(decodeOptions.isOptionSet(1)&&image instanceof AnimationDrawable) {
								return BidirectionalAnimationDrawable.fromDrawable(
										(AnimationDrawable)image
										,decodeOptions.frameDuration
										,decodeOptions.isOptionSet(8)
										,decodeOptions.isOptionSet(2)
										,decodeOptions.isOptionSet(4)
								);							
							} else {
								return image;
							}
						} else {
							btm= null;
						}
					} else {
						btm= decodeResource(r,id,decodeOptions);
					}
					if(btm==null) {
						image=SvgImage.getResourceDrawable(id);
						if(image!=null) {
							return image;
						}
					}
				}
				if(btm==null) {
					btm= loadBitmap(strImagePath,decodeOptions,null);
				}
				if(btm!=null) {
					image=wrapBitmap(btm,decodeOptions);
					if(decodeOptions.cacheable) {
						getCache().put(keyImg,btm,decodeOptions.cacheWidth,decodeOptions.cacheHeight);
					}
					return image;
				} else {
					image=loadSvgDrawable(strImagePath,decodeOptions);
					if(image!=null) {
						return image;
					}
				}
			} catch(Exception e) {
				DebugLog.logException(strings[15]+strImagePath,e);
			}
			image= null;
		}
		return image;
	}

	/**
	 * Permet de convertir une chaine spécifiée dans un tableau de caractères.
	 *
	 * @param value Valeur à convertir en tableau de caractères.
	 * @return la valeur convertie sous forme de tableau de caractères.
	 */
	private static char [] toChars(final String value) {
		char [] retour=value.toCharArray();
		if(retour.length==1) {
			retour[0]^=0x10;
		}
		return retour;
	}

	/**
	 * Méthode permettant de décoder une chaine encodée.
	 * @param value Un tableau de caractères à décoder.
	 * @return La chaine décodée.
	 */
	private static String decode(final char [] value) {
		int i,size=value.length;
		for(i=0;size>i;i++) {
			switch(i%5) {
				default:
					value[i] = (char) (value[i]^0x10);
					break;
				case 1:
					value[i]=(char)(value[i]^0x23);
					break;
				case 2:
					value[i]=(char)(value[i]^0x37);
					break;
				case 3:
					value[i]=(char)(value[i]^0x36);
					break;
				case 0:
					value[i]=(char)(value[i]^0x75);
					break;
			}
		}
		return (new String(value)).intern();
	}
}
