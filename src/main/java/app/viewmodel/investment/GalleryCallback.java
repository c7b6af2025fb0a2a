package app.viewmodel.investment;

/**
 * Item callback of an investment's unit rows: the colour of a unit's status badge and the click on
 * a unit.
 */
public interface GalleryCallback {
   int getBadgeColor(String status);

   void onRecordClick(WelreVexPrimaryViewState record);
}
