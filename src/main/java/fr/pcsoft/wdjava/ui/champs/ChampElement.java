package fr.pcsoft.wdjava.ui.champs;

/** Elément d'interface : champ, fenêtre ou partie de champ. */
public interface ChampElement
{
}
