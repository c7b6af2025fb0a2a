package app.viewmodel.investment;

/**
 * Item callback of an investment's unit rows: the colour of a unit's status badge and the click on
 * a unit.
 */
public interface GalleryCallback {
   int findIndexById(String id);

   void goToInvestmentAd(WelreVexPrimaryViewState record);

   // The unit rows' binding asks for the badge colour and reports the click under these names.
   default int getBadgeColor(String status) {
      return findIndexById(status);
   }

   default void onRecordClick(WelreVexPrimaryViewState record) {
      goToInvestmentAd(record);
   }
}
