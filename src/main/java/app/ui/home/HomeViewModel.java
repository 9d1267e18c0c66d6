package app.ui.home;

import androidx.lifecycle.ViewModel;

import b.p.p;

//This class is being used for Home Section
public class HomeViewModel extends ViewModel {

    public p<String> text;

    /**
     * The fixed message is passed once, here; this class has no method that changes text later.
     */
    public HomeViewModel() {
        text = new p<>();
        text.h("This is home fragment");
    }
}
