/*
 * Shows, in a maximised window, the failures recorded for the control whose identifier is in
 * GWDPDefaillances.vWD_VG_IdControle, and derives an overall control result from their sanction
 * codes. When the window starts, init calls fWD_pL_AfficheDefauts. That procedure empties the
 * repeated zone, runs the req_controle_defauts_liste query, adds one row per record with a detail
 * text and a coloured sanction label, then writes the verdict into LIB_Resultat. The RAZ button
 * deletes records of the dac file and reruns the same procedure, while the X button closes the
 * window. The procedure relies on the window variables created in declarerGlobale and on the
 * controls built by creerChamps and initialiserObjet.
 */
package com.calbetor.defaillancesPL.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.requete.WDRequeteHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_MesDefaillances extends WDFenetre {
  /**
   * Activity wrapper whose getFenetre hands back the window object held by the project, so the
   * activity works on that one shared window instance instead of creating its own.
   */
  public static class WDActiviteFenetre extends WDActivite {

    /**
     * @see fr.pcsoft.wdjava.ui.activite.WDActivite#getFenetre()
     */
    @Override
    protected WDFenetre getFenetre() {
      return GWDPDefaillances.ms_Project.mWD_FEN_MesDefaillances;
    }

  }

  /**
   * RAZ button at the top of the window, left of the close button; its click clears data and then
   * redraws the list.
   */
  class GWDBTN_raz
    extends WDBouton
  {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      // Every control of this window binds itself to the enclosing window instance this way before
      // its other properties are set.
      super.setFenetre(GWDFFEN_MesDefaillances.this.getWDFenetreThis());
      super.setQuid(3019114447486997534L);
      super.setChecksum("1016883158");
      super.setNom("BTN_raz");
      super.setType(4);
      super.setLibelle("RAZ");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(209, 8);
      super.setTailleInitiale(52, 48);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
      super.setNumTab(1);
      super.setLettreAppel(0xffff);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 2, 5, null, null, null);
      super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Roboto", -9.0, 1), 0, 0x808080);
      super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Roboto", -9.0, 1), 0, 0x808080);
      super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Roboto", -9.0, 1), 0, 0x808080);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0x859300, 0x051300, 0x859300, 4, 4, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0x859300, 0x051300, 0x859300, 4, 4, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0x859300, 0x051300, 0x859300, 4, 4, 1, 1));
      super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      super.setImageFond("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\"
          + "Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
      // Listening is enabled before terminerInitialisation ends the setup, the same order every
      // control in this window follows.
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      // hSupprimeTout is given only the dac file, and nothing here restricts the deletion to the
      // records of the current control identifier.
      WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("dac"));
      // The list is rebuilt only after the deletion, so the redraw runs on the emptied file.
      GWDFFEN_MesDefaillances.this.fWD_pL_AfficheDefauts();
    }

    /**
     * Only the two buttons fill this in with activerEcouteurClic; the labels, the repeated zone
     * and the window itself leave their activerEcoute empty.
     */
    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }

  }

  /**
   * Result label at the bottom of the window; its text is replaced on every run of
   * fWD_pL_AfficheDefauts, so the caption set here shows only until the first display.
   */
  class GWDLIB_Resultat
    extends WDLibelle
  {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_MesDefaillances.this.getWDFenetreThis());
      super.setQuid(3019103065783001894L);
      super.setChecksum("976218812");
      super.setNom("LIB_Resultat");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("Résultat :");
      super.setNote("", "");
      super.setEtatInitial(0);
      super.setPositionInitiale(8, 446);
      super.setTailleInitiale(304, 79);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -9.0, 1), 3, 0, 0x808080);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 4, 4, 1, 1), 0, 0, 0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }

  }

  /**
   * Repeated zone listing one row per failure; each row carries four attributes, filled by
   * zoneRepeteeAjouteLigne, and two labels that display them.
   */
  class GWDZR_REQ_Controle_Defauts_liste
    extends WDZoneRepetee
  {
    /**
     * These fields are all created when the zone object is constructed, so the label references
     * passed to setChampAssocie already exist when the attributes are initialised later in
     * initialiserSousObjets.
     */
    public GWDATT_DAC mWD_ATT_DAC = new GWDATT_DAC();
    public GWDATT_DefautDetail mWD_ATT_DefautDetail = new GWDATT_DefautDetail();
    public GWDATT_Sanction mWD_ATT_Sanction = new GWDATT_Sanction();
    public GWDATT_CouleurSanction mWD_ATT_CouleurSanction = new GWDATT_CouleurSanction();
    public GWDLIB_Defaut mWD_LIB_Defaut = new GWDLIB_Defaut();
    public GWDLIB_Sanction mWD_LIB_Sanction = new GWDLIB_Sanction();

    class GWDATT_DAC
      extends WDAttributZR
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setNom("ATT_DAC");
        // This attribute is tied to the code_dac item of the query rather than to a control, and
        // carries the row's value property.
        super.setLiaisonFichier("req_controle_defauts_liste", "code_dac");
        super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
        GWDZR_REQ_Controle_Defauts_liste.this.activerEcoute();
        super.terminerInitialisation();
      }

    }

    class GWDATT_DefautDetail
      extends WDAttributZR
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setNom("ATT_DefautDetail");
        // Receives the four-line detail text of each row and shows it as the caption of
        // LIB_Defaut.
        super.setChampAssocie(mWD_LIB_Defaut);
        super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
        GWDZR_REQ_Controle_Defauts_liste.this.activerEcoute();
        super.terminerInitialisation();
      }

    }

    class GWDATT_Sanction
      extends WDAttributZR
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setNom("ATT_Sanction");
        // ATT_Sanction and ATT_CouleurSanction both target LIB_Sanction: this one drives its
        // caption and the next one its colour, so one label shows both the sanction text and the
        // colour chosen from code_sanction.
        super.setChampAssocie(mWD_LIB_Sanction);
        super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
        GWDZR_REQ_Controle_Defauts_liste.this.activerEcoute();
        super.terminerInitialisation();
      }

    }

    class GWDATT_CouleurSanction
      extends WDAttributZR
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setNom("ATT_CouleurSanction");
        super.setChampAssocie(mWD_LIB_Sanction);
        // The integer computed into vWD_gnVL_Couleur for each row reaches LIB_Sanction's colour
        // through this binding.
        super.setProprieteAssocie(EWDPropriete.PROP_COULEUR);
        GWDZR_REQ_Controle_Defauts_liste.this.activerEcoute();
        super.terminerInitialisation();
      }

    }

    /**
     * Large label filling most of the row; its "Defaut" caption is replaced per row by the value
     * of ATT_DefautDetail.
     */
    class GWDLIB_Defaut
      extends WDLibelle
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_MesDefaillances.this.getWDFenetreThis());
        super.setQuid(3019086074870990311L);
        super.setChecksum("954826249");
        super.setNom("LIB_Defaut");
        super.setType(3);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Defaut");
        super.setNote("", "");
        super.setEtatInitial(0);
        super.setPositionInitiale(8, 8);
        super.setTailleInitiale(304, 153);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 0x808080);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 4, 4, 1, 1), 0, 0, 0, 0);
        activerEcoute();
        super.terminerInitialisation();
      }

      @Override
      public void activerEcoute() {
      }

    }

    /**
     * Small label at the row's top right; its caption is replaced per row by "Sanction : "
     * followed by the sanction code.
     */
    class GWDLIB_Sanction
      extends WDLibelle
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_MesDefaillances.this.getWDFenetreThis());
        super.setQuid(3019086139296563499L);
        super.setChecksum("955890012");
        super.setNom("LIB_Sanction");
        super.setType(3);
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Sanction : ");
        super.setNote("", "");
        super.setEtatInitial(0);
        super.setPositionInitiale(208, 8);
        super.setTailleInitiale(104, 21);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 0x808080);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 4, 4, 1, 1), 0, 0, 0, 0);
        activerEcoute();
        super.terminerInitialisation();
      }

      @Override
      public void activerEcoute() {
      }

    }

    /**
     * Attributes are registered in the order DAC code, detail, sanction, colour, and the value
     * array passed to zoneRepeteeAjouteLigne lists its values in that same order; keep both in
     * step when changing either.
     */
    @Override
    public void initialiserSousObjets() {
      super.initialiserSousObjets();
      mWD_ATT_DAC.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_DAC);
      mWD_ATT_DefautDetail.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_DefautDetail);
      mWD_ATT_Sanction.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_Sanction);
      mWD_ATT_CouleurSanction.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_CouleurSanction);
      mWD_LIB_Defaut.initialiserObjet();
      super.ajouterChamp("LIB_Defaut", mWD_LIB_Defaut);
      mWD_LIB_Sanction.initialiserObjet();
      super.ajouterChamp("LIB_Sanction", mWD_LIB_Sanction);
      // creerAttributAuto runs last, after every explicit attribute and both child labels are
      // registered.
      creerAttributAuto();
    }

    /**
     * The zone's own properties are set first, then activerEcoute, then initialiserSousObjets
     * builds attributes and labels, and only then does terminerInitialisation complete the zone.
     */
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_MesDefaillances.this.getWDFenetreThis());
      super.setRectCompPrincipal(1, 1, 321, 169);
      super.setQuid(3019058599943989601L);
      super.setChecksum("933623966");
      super.setNom("ZR_REQ_Controle_Defauts_liste");
      super.setType(30);
      super.setLibelle("Zone répétée");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(0, 86);
      super.setTailleInitiale(322, 354);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
      super.setNumTab(3);
      super.setModeAscenseur(1, 1);
      super.setModeSelection(99);
      super.setSaisieEnCascade(false);
      super.setLettreAppel(0xffff);
      super.setEnregistrementSortieLigne(true);
      super.setPersistant(false);
      super.setParamAffichage(0, 1, 317, 169);
      super.setBtnEnrouleDeroule(true);
      super.setScrollRapide(false, null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0, "", false, false, "", false, false);
      super.setRecyclageChamp(true);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(0x212121, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 0x808080);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0x859300, 0x051300, -1, 4, 4, 1, 1), 0, 0, 0, 0);
      super.setStyleSeparateurVerticaux(false, -1);
      super.setStyleSeparateurHorizontaux(0, -1);
      super.setDessinerLigneVide(false);
      super.setCouleurCellule(0xe2e2e2, -1, 0x212121, 0xacb64d);
      super.setImagePlusMoins("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\"
          + "Material Design Blue Grey_Break_Pict@dpi160.png?E2_");
      activerEcoute();
      initialiserSousObjets();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }

  }

  /**
   * Static heading at the top left; nothing in this window changes it after initialisation.
   */
  class GWDLIB_Libelle
    extends WDLibelle
  {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_MesDefaillances.this.getWDFenetreThis());
      super.setQuid(3019058239165014415L);
      super.setChecksum("931889248");
      super.setNom("LIB_Libellé");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("Ma sélection de défaillances :");
      super.setNote("", "");
      super.setEtatInitial(0);
      super.setPositionInitiale(8, 8);
      super.setTailleInitiale(193, 70);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(0x7ffffff, 0x7ffffff);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -11.0, 4), 3, 0, 0x808080);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 4, 4, 1, 1), 0, 0, 0, 0);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }

  }

  /**
   * Close button at the top right, drawn with an image and with its caption hidden.
   */
  class GWDBTN_Ferme
    extends WDBouton
  {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_MesDefaillances.this.getWDFenetreThis());
      super.setQuid(3019057886976303516L);
      super.setChecksum("930496995");
      super.setNom("BTN_Ferme");
      super.setType(4);
      super.setLibelle("X");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(269, 8);
      super.setTailleInitiale(43, 48);
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
      super.setNumTab(2);
      super.setLettreAppel(0xffff);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(false);
      super.setImage("C:\\Mes Projets Mobile\\Defaillances\\FERMER2.png?E5", 0, 2, 5, null, null, null);
      super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x808080);
      super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x808080);
      super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x808080);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0x859300, 0x051300, 0x859300, 4, 4, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0x859300, 0x051300, 0x859300, 4, 4, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0x859300, 0x051300, 0x859300, 4, 4, 1, 1));
      super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      super.setImageFond("C:\\Mes Projets Mobile\\Defaillances\\Gabarits\\WM\\210 Material Design Blue Grey\\"
          + "Material Design Blue Grey_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      // Closes the window; this button neither saves nor deletes any data.
      WDAPIFenetre.ferme();
    }

    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }

  }

  public GWDBTN_Ferme mWD_BTN_Ferme;

  public GWDLIB_Libelle mWD_LIB_Libelle;

  public GWDZR_REQ_Controle_Defauts_liste mWD_ZR_REQ_Controle_Defauts_liste;

  public GWDLIB_Resultat mWD_LIB_Resultat;

  public GWDBTN_raz mWD_BTN_raz;

  /**
   * Window variables: VL_Resultat holds the most severe sanction seen, gnVL_Couleur the colour of
   * the row being added, gsVL_Localisation its localisation text. Until declarerGlobale assigns
   * typed variables they hold WDVarNonAllouee.ref, so the display procedure needs declarerGlobale
   * to have run first.
   */
  public WDObjet vWD_VL_Resultat = WDVarNonAllouee.ref;

  public WDObjet vWD_gnVL_Couleur = WDVarNonAllouee.ref;

  public WDObjet vWD_gsVL_Localisation = WDVarNonAllouee.ref;

  /**
   * Walks the rows of the repeated zone inside the same initExecProcLocale and finExecProcLocale
   * bracket as the display procedure; the inner finally closes the iteration even when
   * testParcours throws.
   */
  public void fWD_pl_ResultatControle() {
    initExecProcLocale("Pl_ResultatControle");
    try {
      {
        IWDParcours parcours = null;
        try {
          parcours = WDParcoursChamp.pourTout(mWD_ZR_REQ_Controle_Defauts_liste, 2);
          // Parcours des lignes de la zone répétée sans traitement
          while (parcours.testParcours());
        }
        finally {
          if (parcours != null) {
            parcours.finParcours();
          }
        }
      }
    }
    catch (Throwable th) {
      // Any Throwable is rethrown unchanged through relancer, so callers see the original
      // exception rather than a wrapper.
      throw relancer(th);
    }
    finally {
      finExecProcLocale();
    }
  }

  /**
   * Rebuilds list and verdict from the database: clear the zone, reset the result, run the query
   * for the current control, add one row per record while updating the result, then write the
   * result label. Exceptions propagate unchanged, and finExecProcLocale runs in every case.
   */
  public void fWD_pL_AfficheDefauts() {
    initExecProcLocale("PL_AfficheDefauts");
    try {
      // Clearing first stops rows from an earlier run, for example one made before RAZ, from
      // staying on screen next to the new ones.
      WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_REQ_Controle_Defauts_liste);
      // The result starts again from "A", so the label shows only the codes of the rows drawn now.
      vWD_VL_Resultat.setValeur("A");
      WDRequeteHF vWDVAR_REQ_Controle_DEFAUTS_Liste_repetee = WDAPIHF.getRequeteSansCasseNiAccent("req_controle_defauts_liste");
      WDEntier vWDVAR_nMode = new WDEntier(0);
      // The query receives two parameters, the global control identifier and WDObjet.NULL, with
      // mode 0 passed through vWDVAR_nMode.
      WDAPIHF.hExecuteRequete(vWDVAR_REQ_Controle_DEFAUTS_Liste_repetee, vWDVAR_nMode, new WDObjet[] { GWDPDefaillances.vWD_VG_IdControle, WDObjet.NULL });
      {
        IWDParcours parcours = null;
        try {
          // Iterates over the records of the query just executed, and each
          // getFichierSansCasseNiAccent("req_controle_defauts_liste") read in the loop returns an
          // item of the current record. With no records the loop never runs, the zone stays empty
          // and the result stays "A".
          parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_controle_defauts_liste"), null, true);
          while (parcours.testParcours()) {
            // Colour by sanction code: C gives 65280, A or O give 32768, S gives 128, and any
            // other code, including X, R and an empty code, falls through to 255.
            if (WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_liste").getRubriqueSansCasseNiAccent("code_sanction").opEgal("C")) {
              vWD_gnVL_Couleur.setValeur(65280);
            }
            else if (WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_liste").getRubriqueSansCasseNiAccent("code_sanction").opEgal("A") || WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_liste").getRubriqueSansCasseNiAccent("code_sanction").opEgal("O")) {
              vWD_gnVL_Couleur.setValeur(32768);
            }
            else if (WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_liste").getRubriqueSansCasseNiAccent("code_sanction").opEgal("S")) {
              vWD_gnVL_Couleur.setValeur(128);
            }
            else {
              vWD_gnVL_Couleur.setValeur(255);
            }
            // The raw localisation code is read first and then replaced by the text returned by
            // one of two global procedures chosen by the centre type.
            vWD_gsVL_Localisation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_liste").getRubriqueSansCasseNiAccent("code_localisation_defauts"));
            // When the global centre type equals "VL", fWD_lireLocalisation converts the code; for
            // any other value, including an empty one, fWD_pG_Lire_Localisation does.
            if (GWDPDefaillances.vWD_VG_TypeCENTRE.opEgal("VL")) {
              vWD_gsVL_Localisation.setValeur(GWDCPCOL_ProceduresGlobales.fWD_lireLocalisation(vWD_gsVL_Localisation));
            }
            else {
              vWD_gsVL_Localisation.setValeur(GWDCPCOL_ProceduresGlobales.fWD_pG_Lire_Localisation(vWD_gsVL_Localisation));
            }
            // Row values are the DAC code, then code_dac, point_controle, defaut_constatable and
            // the converted localisation joined by CRLF, then "Sanction : " plus code_sanction,
            // then the colour. For example, a record with code 1.2.3 and sanction S gives a detail
            // starting "1.2.3" and the caption "Sanction : S" in colour 128.
            WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_REQ_Controle_Defauts_liste, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_liste").getRubriqueSansCasseNiAccent("code_dac"), WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_liste").getRubriqueSansCasseNiAccent("code_dac").opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_liste").getRubriqueSansCasseNiAccent("point_controle")).opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_liste").getRubriqueSansCasseNiAccent("defaut_constatable")).opPlus("\r\n").opPlus(vWD_gsVL_Localisation), new WDChaineU("Sanction : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_liste").getRubriqueSansCasseNiAccent("code_sanction")), vWD_gnVL_Couleur});
            // The result keeps the most severe code seen, ranked X above R above S above A: X is
            // set by any X row, R replaces only a non-X result, and S replaces only A. Rows with
            // sanctions S, R, A in that order move the result from A to S to R and leave it at R;
            // codes C and O never change it.
            if (WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_liste").getRubriqueSansCasseNiAccent("code_sanction").opEgal("X")) {
              vWD_VL_Resultat.setValeur("X");
            }
            else if (WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_liste").getRubriqueSansCasseNiAccent("code_sanction").opEgal("R") & vWD_VL_Resultat.opDiff("X")) {
              vWD_VL_Resultat.setValeur("R");
            }
            else if (WDAPIHF.getFichierSansCasseNiAccent("req_controle_defauts_liste").getRubriqueSansCasseNiAccent("code_sanction").opEgal("S") & vWD_VL_Resultat.opDiff("X") & vWD_VL_Resultat.opDiff("R")) {
              vWD_VL_Resultat.setValeur("S");
            }
          }
        }
        finally {
          if (parcours != null) {
            parcours.finParcours();
          }
        }
      }
      // The label text is replaced outright, and the branches below append a second line to the
      // label's current value. For R the final text is "Résultat du contrôle  : R", then CRLF and
      // "Défavorable pour défaillances critiques", shown in colour 255.
      mWD_LIB_Resultat.setValeur(new WDChaineU("Résultat du contrôle  : ").opPlus(vWD_VL_Resultat));
      // X and R share colour 255, S uses 128 and A uses 32768, the same numbers the rows receive
      // for those codes.
      if (vWD_VL_Resultat.opEgal("X")) {
        mWD_LIB_Resultat.setValeur(mWD_LIB_Resultat.opPlus("\r\nRenvoi"));
        mWD_LIB_Resultat.setCouleur(255);
      }
      else if (vWD_VL_Resultat.opEgal("R")) {
        mWD_LIB_Resultat.setValeur(mWD_LIB_Resultat.opPlus("\r\nDéfavorable pour défaillances critiques"));
        mWD_LIB_Resultat.setCouleur(255);
      }
      else if (vWD_VL_Resultat.opEgal("S")) {
        mWD_LIB_Resultat.setValeur(mWD_LIB_Resultat.opPlus("\r\nDéfavorable pour défaillances majeures"));
        mWD_LIB_Resultat.setCouleur(128);
      }
      else if (vWD_VL_Resultat.opEgal("A")) {
        mWD_LIB_Resultat.setValeur(mWD_LIB_Resultat.opPlus("\r\nFavorable"));
        mWD_LIB_Resultat.setCouleur(32768);
      }
    }
    finally {
      finExecProcLocale();
    }
  }

  /**
   * Creates the window's three variables and registers each under its name; VL_Resultat starts at
   * "A", the same value the display procedure resets it to.
   */
  @Override
  public void declarerGlobale(WDObjet[] WD_tabParam) {
    super.declarerGlobale(WD_tabParam);
    if (WD_tabParam != null) {
    }
    vWD_VL_Resultat = new WDChaineU();
    vWD_VL_Resultat.setValeur("A");
    super.ajouterVariableGlobale("VL_Resultat", vWD_VL_Resultat);
    vWD_gnVL_Couleur = new WDEntier();
    super.ajouterVariableGlobale("gnVL_Couleur", vWD_gnVL_Couleur);
    vWD_gsVL_Localisation = new WDChaineU();
    super.ajouterVariableGlobale("gsVL_Localisation", vWD_gsVL_Localisation);
  }

  /**
   * The list is filled as soon as the window initialises, right after super.init.
   */
  @Override
  public void init() {
    super.init();
    fWD_pL_AfficheDefauts();
  }

  @Override
  public void activerEcoute() {
  }

  /**
   * Only constructs the five controls; their properties are set later in initialiserObjet, which
   * depends on these fields being non-null.
   */
  @Override
  protected void creerChamps() {
    mWD_BTN_Ferme = new GWDBTN_Ferme();
    mWD_LIB_Libelle = new GWDLIB_Libelle();
    mWD_ZR_REQ_Controle_Defauts_liste = new GWDZR_REQ_Controle_Defauts_liste();
    mWD_LIB_Resultat = new GWDLIB_Resultat();
    mWD_BTN_raz = new GWDBTN_raz();
  }

  /**
   * The window's own properties are set first, then each control is initialised and added under
   * its name in the order of creerChamps, and terminerInitialisation ends the setup once all five
   * are added.
   */
  @Override
  public void initialiserObjet() {
    super.setQuid(3019056701556730405L);
    super.setChecksum("927545489");
    super.setNom("FEN_MesDefaillances");
    super.setType(1);
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCouleur(0);
    super.setCouleurFond(0xffffff);
    super.setPositionInitiale(0, 0);
    super.setTailleInitiale(320, 533);
    super.setTitre("");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("", 1, 0, 1);
    super.setCouleurTexteAutomatique(0xf4000000);
    super.setCouleurBarreSysteme(0xff000001);
    activerEcoute();
    mWD_BTN_Ferme.initialiserObjet();
    super.ajouter("BTN_Ferme", mWD_BTN_Ferme);
    mWD_LIB_Libelle.initialiserObjet();
    super.ajouter("LIB_Libellé", mWD_LIB_Libelle);
    mWD_ZR_REQ_Controle_Defauts_liste.initialiserObjet();
    super.ajouter("ZR_REQ_Controle_Defauts_liste", mWD_ZR_REQ_Controle_Defauts_liste);
    mWD_LIB_Resultat.initialiserObjet();
    super.ajouter("LIB_Resultat", mWD_LIB_Resultat);
    mWD_BTN_raz.initialiserObjet();
    super.ajouter("BTN_raz", mWD_BTN_raz);
    super.terminerInitialisation();
  }

  /**
   * These overrides fix display options: the window is maximised, has no title bar, scrolls
   * automatically and uses the template named by getNomGabarit.
   */
  @Override
  public boolean isUniteAffichageLogique() {
    return false;
  }

  @Override
  public int getModeActionBar() {
    return 0;
  }

  @Override
  public boolean isMaximisee() {
    return true;
  }

  @Override
  public boolean isAvecBarreDeTitre() {
    return false;
  }

  @Override
  public int getModeBarreSysteme() {
    return 0;
  }

  @Override
  public boolean isAvecAscenseurAuto() {
    return true;
  }

  @Override
  public boolean isThemeDark() {
    return false;
  }

  @Override
  public boolean isMasquageAutomatiqueActionBar() {
    return false;
  }

  @Override
  public String getNomGabarit() {
    return "210 MATERIAL DESIGN BLUE GREY#WM";
  }

  /**
   * Rethrows any Throwable, checked or not, without wrapping it: the unchecked cast to T lets the
   * compiler accept the throw, and the RuntimeException return type lets callers write throw
   * relancer(th) although the method never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException relancer(Throwable th) throws T {
    throw (T)th;
  }

}
