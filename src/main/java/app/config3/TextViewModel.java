/*
 * Holds text state: a remote TextServiceClient, a local AppTextRepository and three f0_2 holders.
 * The constructor calls loadText, which converts the locally stored texts with
 * ModuleProvider.toTextModel and hands the result to textLiveData.
 */
package app.config3;

import androidx.lifecycle.ViewModel;

import ba.m0_2;


import app.text.AppTextRepository;

import app.config2.LabeledValueList;

import app.scheduling.ModuleProvider;
import app.text.TextServiceClient;

public final class TextViewModel extends ViewModel {
    public final TextServiceClient remoteTextRepository;
    public final AppTextRepository localTextRepository;
    public final androidx.lifecycle.f0_2<LabeledValueList> textLiveData = new androidx.lifecycle.f0_2<>();
    public final androidx.lifecycle.f0_2 textListLiveData = new androidx.lifecycle.f0_2();
    public final androidx.lifecycle.f0_2 loadingLiveData = new androidx.lifecycle.f0_2();

    public TextViewModel(TextServiceClient textServiceClient, AppTextRepository appTextRepository) {
        super();
        this.remoteTextRepository = textServiceClient;
        this.localTextRepository = appTextRepository;
        m0_2.l("remoteTextRepository", textServiceClient);
        m0_2.l("localTextRepository", appTextRepository);
        // This call comes after both fields are set because loadText reads localTextRepository.
        // Unlike AppConfigViewModel's constructor, it catches nothing, so a failure here ends
        // construction.
        loadText();
    }

    /**
     * Can be called again to give textLiveData a fresh conversion of the texts currently stored.
     */
    public final void loadText() {
        LabeledValueList textModel = ModuleProvider.toTextModel(this.localTextRepository.loadTexts());
        this.textLiveData.i(textModel);
    }

}
