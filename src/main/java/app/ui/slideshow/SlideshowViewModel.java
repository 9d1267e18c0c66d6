package app.ui.slideshow;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

//This class is being used for Slideshow Section
public class SlideshowViewModel extends ViewModel {

    public MutableLiveData<String> text;

    /**
     * The fixed message is passed once, here; this class has no method that changes text later.
     */
    public SlideshowViewModel() {
        text = new MutableLiveData<>();
        text.setValue("This is slideshow fragment");
    }
}
