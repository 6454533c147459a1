package fr.pcsoft.wdjava.ui.champs.agencement;

import android.graphics.Point;

import fr.pcsoft.wdjava.core.StringUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageCatalog;
import fr.pcsoft.wdjava.platform.device.TaskExecutor;
import fr.pcsoft.wdjava.ui.UiObject;
import fr.pcsoft.wdjava.ui.utils.UiDisplay;

import java.util.ArrayList;

public final class AgencementManager extends ArrayList<AgencementItem>
{
  private AgencementHost band = null;
  private int bandNum = -1;
  private int byteOffset = -1;
  
  private final static String rsSymb;
  
  static
  {
    rsSymb = decodeChars(decodeString(""));
  }

  public AgencementManager(AgencementHost band)
  {
    super();
    this.band = band;
  }

  /**
   * Recherche l'agencement le plus adapté à la taille d'affichage courante.
   * Retourne -1 s'il n'y a aucun agencement.
   */
  private final int computeBestIndex()
  {
    int iFrame = -1;
    final int iNbFrames = size();
    if (iNbFrames >= 1)
    {
      final int iCurV;
      final int iCurUV;
      final int iFlag = band.getAgencementComparisonFlags();
      if ((iFlag & 0x2) == 0x2)
      {
        final Point curV = TaskExecutor.getInstance().getScreenSize(true);
        iCurV = curV.x;
        iCurUV = curV.y;
      }
      else
      {
        Point point = new Point();
        band.getDisplaySize(point);
        iCurV = point.x;
        iCurUV = point.y;
      }

      AgencementItem best = get(0);
      for (int iFrName = 1; iFrName < iNbFrames; iFrName++)
      {
        best = best.getBestMatch(get(iFrName), iCurV, iCurUV, iFlag);
      }
      iFrame = indexOf(best);
    }
    return iFrame;
  }

  private static String decodeChars(final char[] chars)
  {
    final int lenCodedSymb = chars.length;
    char cCur;
    for (int iCur = 0; lenCodedSymb > iCur; iCur++)
    {
      cCur = chars[iCur];
      switch (iCur % 5)
      {
        case 0:
          cCur ^= 0x77;
          break;
        case 1:
          cCur ^= 0x36;
          break;
        case 2:
          cCur ^= 0x50;
          break;
        case 3:
          cCur ^= 0x0E;
          break;
        default:
          cCur ^= 0x49;
      }
      chars[iCur] = cCur;
    }
    return new String(chars).intern();
  }

  private static char[] decodeString(final String string)
  {
    final char[] chars = string.toCharArray();
    if (chars.length == 1)
    {
      chars[0] ^= 0x49;
    }
    return chars;
  }

  public final void update()
  {
    int iNewBandIdx = computeBestIndex();
    if (bandNum < 0)
    {
      if (iNewBandIdx == byteOffset)
      {
        bandNum = iNewBandIdx;
      }
      else
      {
        select(iNewBandIdx);
      }
    }
    else
    {
      select(iNewBandIdx);
    }
  }

  public final void setDefaultIndex(final int imageOffset)
  {
    byteOffset = imageOffset;
  }

  public final void addItem(final int inputBand, final int retainRead, final int retainWrite, final int byteRead, final int byteWrite, final int gap, final int retainBytes)
  {
    final int x = UiDisplay.toPixels(retainRead, band.getDisplayUnit());
    final int y = UiDisplay.toPixels(retainWrite, band.getDisplayUnit());
    final int initHeight = UiDisplay.getDensity();
    int width = (byteRead > 0 ? (int) Math.floor((double) initHeight / (double) gap * byteRead) : byteRead);
    int height = (byteWrite > 0 ? (int) Math.floor(byteWrite * ((double) initHeight / (double) gap)) : byteWrite);
    add(new AgencementItem(inputBand, x, y, width, height, retainBytes));
  }

  public final AgencementItem getDefaultItem()
  {
    return byteOffset >= 0 ? get(byteOffset) : null;
  }

  public final void select(final int bandOffset)
  {
    if (bandOffset < 0 || bandOffset >= size())
    {
      WDErreurManager.raiseError(MessageCatalog.getMessage(
          rsSymb, String.valueOf(StringUtils.toDisplayIndex(bandOffset)), band.getName()));
    }
    if (bandNum != bandOffset)
    {
      AgencementItem oldDim = bandNum >= 0 ? get(bandNum) : null;
      bandNum = bandOffset;
      band.onAgencementChanged(oldDim, get(bandNum), bandNum);
    }
  }

  public final void reset()
  {
    for (AgencementItem oIden : this)
    {
      oIden.release();
    }
    clear();
  }

  public final int getIndex()
  {
    return bandNum == -1 ? byteOffset : bandNum;
  }

  /**
   * Remonte la hiérarchie des objets jusqu'au premier conteneur disposant d'un gestionnaire d'agencement.
   */
  public static final AgencementManager findAgencementManager(final UiObject objBase)
  {
    AgencementManager agencementManager = null;
    for (UiObject item = objBase; item != null;)
    {
      AgencementHost separateurEnveloppant = item.getObjOrParentOfType(AgencementHost.class);
      if (separateurEnveloppant == null)
      {
        break;
      }
      else
      {
        agencementManager = separateurEnveloppant.getAgencementManager();
        if (agencementManager != null)
        {
          break;
        }
      }

      item = item == separateurEnveloppant ? (UiObject) item.getPere() : (UiObject) separateurEnveloppant;
    }
    return agencementManager;
  }
}
