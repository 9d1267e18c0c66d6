package app.ui.gallery;

import androidx.lifecycle.ViewModel;

import b.p.p;

//This class is being used for Gallery Section
public class GalleryViewModel extends ViewModel {

    public p<String> text;

    /**
     * The fixed message is passed once, here; this class has no method that changes text later.
     */
    public GalleryViewModel() {
        text = new p<>();
        text.h("This is gallery fragment");
    }
}
