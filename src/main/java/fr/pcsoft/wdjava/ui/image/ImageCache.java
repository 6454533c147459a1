/*
 * Entries are keyed by key and size together, so one image can be cached at several sizes.
 */
package fr.pcsoft.wdjava.ui.image;

/** Cache d'images par clé et taille d'affichage. */
public interface ImageCache<T>
{
	T get(String cle, int largeur, int hauteur);

	void put(String cle, T image, int largeur, int hauteur);

	void remove(String cle, int largeur, int hauteur);
}
