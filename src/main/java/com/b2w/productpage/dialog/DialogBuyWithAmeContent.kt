package com.b2w.productpage.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.b2w.productpage.databinding.FragmentBuyWithAmeContentBinding
import com.b2w.productpage.models.BuyWithAmeDialogModel

/**
 * Content of DialogBuyWithAme: the product and its payment options with Ame.
 */
class DialogBuyWithAmeContent : Fragment() {

    /**
     * The model DialogBuyWithAme put in the arguments it shares with this fragment.
     */
    internal val mProduct: BuyWithAmeDialogModel by lazy {
        requireNotNull(requireArguments().getParcelable<BuyWithAmeDialogModel>("buyWIthAmeModel"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBuyWithAmeContentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentBuyWithAmeContentBinding.bind(view).epoxyRv.withModels(DialogBuyWithAmeModelsBuilder(this))
    }
}
