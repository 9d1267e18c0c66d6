package app.ui.gallery;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

//This class is being used for Gallery Section
public class GalleryViewModel extends ViewModel {

    public MutableLiveData<String> text;

    /**
     * The fixed message is passed once, here; this class has no method that changes text later.
     */
    public GalleryViewModel() {
        text = new MutableLiveData<>();
        text.setValue("This is gallery fragment");
    }
}
