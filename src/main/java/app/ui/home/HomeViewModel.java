package app.ui.home;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

//This class is being used for Home Section
public class HomeViewModel extends ViewModel {

    public MutableLiveData<String> text;

    /**
     * The fixed message is passed once, here; this class has no method that changes text later.
     */
    public HomeViewModel() {
        text = new MutableLiveData<>();
        text.setValue("This is home fragment");
    }
}
