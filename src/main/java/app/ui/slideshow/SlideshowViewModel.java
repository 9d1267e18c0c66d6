package app.ui.slideshow;

import androidx.lifecycle.ViewModel;

import b.p.p;

//This class is being used for Slideshow Section
public class SlideshowViewModel extends ViewModel {

    public p<String> text;

    /**
     * The fixed message is passed once, here; this class has no method that changes text later.
     */
    public SlideshowViewModel() {
        text = new p<>();
        text.h("This is slideshow fragment");
    }
}
