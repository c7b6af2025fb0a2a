package app.viewmodel.investment;

/**
 * Lets gallery views look up positions by id and report a chosen record.
 */
public interface GalleryCallback {
   int findIndexById(String id);

   void onRecordSelected(WelreVexPrimaryViewState record);
}
