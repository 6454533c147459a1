/*
 * Keeps a host's list of layout items and tracks which one is current. addItem converts positions
 * to pixels and scales sizes by screen density. update() picks the item that best fits the current
 * screen or host size, and select() switches to it, passing the old and new items to the host.
 * currentIndex stays at -1 until something is selected, and getIndex() falls back to defaultIndex
 * until then.
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

import android.graphics.Point;

import fr.pcsoft.wdjava.core.StringUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageCatalog;
import fr.pcsoft.wdjava.platform.device.TaskExecutor;
import fr.pcsoft.wdjava.ui.UiObject;
import fr.pcsoft.wdjava.ui.utils.UiDisplay;

import java.util.ArrayList;

/**
 * The manager is itself the list, so list positions are the indices used by select(),
 * setDefaultIndex() and getIndex().
 */
public final class AgencementManager extends ArrayList<AgencementItem>
{
  private AgencementHost host = null;
  /**
   * -1 means nothing has been selected yet.
   */
  private int currentIndex = -1;
  private int defaultIndex = -1;
  
  private final static String indexErrorMessage;
  
  static
  {
    indexErrorMessage = decodeChars(decodeString(""));
  }

  public AgencementManager(AgencementHost host)
  {
    super();
    this.host = host;
  }

  /**
   * Recherche l'agencement le plus adapté à la taille d'affichage courante.
   * Retourne -1 s'il n'y a aucun agencement.
   */
  private final int computeBestIndex()
  {
    int bestIndex = -1;
    final int count = size();
    // With an empty list the search is skipped and -1 is returned.
    if (count >= 1)
    {
      final int width;
      final int height;
      final int flags = host.getAgencementComparisonFlags();
      // When bit 0x2 of the host's flags is set, the full screen size is used. Otherwise the
      // host's own display size is used.
      if ((flags & 0x2) == 0x2)
      {
        final Point screenSize = TaskExecutor.getInstance().getScreenSize(true);
        width = screenSize.x;
        height = screenSize.y;
      }
      else
      {
        Point point = new Point();
        host.getDisplaySize(point);
        width = point.x;
        height = point.y;
      }

      // Pairwise reduction: with three items, get(0) is matched against get(1), and the winner is
      // then matched against get(2).
      AgencementItem best = get(0);
      for (int i = 1; i < count; i++)
      {
        best = best.getBestMatch(get(i), width, height, flags);
      }
      // indexOf returns the first position whose item equals the winner.
      bestIndex = indexOf(best);
    }
    return bestIndex;
  }

  private static String decodeChars(final char[] chars)
  {
    final int length = chars.length;
    char c;
    // Each char is XORed with a key chosen by its position modulo 5, and the result is interned.
    for (int i = 0; length > i; i++)
    {
      c = chars[i];
      switch (i % 5)
      {
        case 0:
          c ^= 0x77;
          break;
        case 1:
          c ^= 0x36;
          break;
        case 2:
          c ^= 0x50;
          break;
        case 3:
          c ^= 0x0E;
          break;
        default:
          c ^= 0x49;
      }
      chars[i] = c;
    }
    return new String(chars).intern();
  }

  private static char[] decodeString(final String string)
  {
    final char[] chars = string.toCharArray();
    // Only a one-character array is changed here. Longer arrays pass through untouched.
    if (chars.length == 1)
    {
      chars[0] ^= 0x49;
    }
    return chars;
  }

  public final void update()
  {
    int bestIndex = computeBestIndex();
    // Before any selection, a best match equal to the default is only recorded, so the host gets
    // no callback. In every other case select() runs and notifies the host if the index differs.
    if (currentIndex < 0)
    {
      if (bestIndex == defaultIndex)
      {
        currentIndex = bestIndex;
      }
      else
      {
        select(bestIndex);
      }
    }
    else
    {
      select(bestIndex);
    }
  }

  public final void setDefaultIndex(final int index)
  {
    defaultIndex = index;
  }

  public final void addItem(final int id, final int left, final int top, final int referenceWidth, final int referenceHeight, final int referenceDensity, final int options)
  {
    // left and top are given in the host's display unit and converted to pixels.
    final int x = UiDisplay.toPixels(left, host.getDisplayUnit());
    final int y = UiDisplay.toPixels(top, host.getDisplayUnit());
    final int density = UiDisplay.getDensity();
    // Sizes are scaled by current over reference density and floored. For example, 100 at
    // reference 160 on a 240 screen gives 150. Zero or negative sizes are kept as given.
    int width = (referenceWidth > 0 ? (int) Math.floor((double) density / (double) referenceDensity * referenceWidth) : referenceWidth);
    int height = (referenceHeight > 0 ? (int) Math.floor(referenceHeight * ((double) density / (double) referenceDensity)) : referenceHeight);
    add(new AgencementItem(id, x, y, width, height, options));
  }

  public final AgencementItem getDefaultItem()
  {
    // Returns null until a default index of zero or more has been set.
    return defaultIndex >= 0 ? get(defaultIndex) : null;
  }

  public final void select(final int index)
  {
    if (index < 0 || index >= size())
    {
      // The message is built from the display form of the index and the host's name.
      WDErreurManager.raiseError(MessageCatalog.getMessage(
          indexErrorMessage, String.valueOf(StringUtils.toDisplayIndex(index)), host.getName()));
    }
    if (currentIndex != index)
    {
      // The old item is null on the first selection. The host is only notified when the index
      // actually changes, and currentIndex is already updated when it is called.
      AgencementItem oldDim = currentIndex >= 0 ? get(currentIndex) : null;
      currentIndex = index;
      host.onAgencementChanged(oldDim, get(currentIndex), currentIndex);
    }
  }

  public final void reset()
  {
    // Each item is released before the list is emptied. currentIndex and defaultIndex keep their
    // values.
    for (AgencementItem item : this)
    {
      item.release();
    }
    clear();
  }

  public final int getIndex()
  {
    return currentIndex == -1 ? defaultIndex : currentIndex;
  }

  /**
   * Remonte la hiérarchie des objets jusqu'au premier conteneur disposant d'un gestionnaire d'agencement.
   */
  public static final AgencementManager findAgencementManager(final UiObject object)
  {
    AgencementManager agencementManager = null;
    for (UiObject item = object; item != null;)
    {
      // getObjOrParentOfType finds the nearest host from item upward.
      AgencementHost host = item.getObjOrParentOfType(AgencementHost.class);
      if (host == null)
      {
        break;
      }
      else
      {
        agencementManager = host.getAgencementManager();
        if (agencementManager != null)
        {
          break;
        }
      }

      // If that host has no manager, the search resumes from the host, or from its parent when
      // item already is the host, so the same host is never found twice.
      item = item == host ? (UiObject) item.getPere() : (UiObject) host;
    }
    return agencementManager;
  }
}
