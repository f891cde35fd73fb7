/*
 * Shows a dialog whose header and body texts depend on a favorite type and a shop genre. Both
 * values travel in the fragment arguments and are read back on each access. onCreateView inflates
 * the binding, and onViewCreated wires the close button to dismiss the dialog. onStart then sizes
 * and styles the window, blocks dismissal by outside touches, and fills in the texts. The binding
 * exists only between onCreateView and onDestroyView.
 */
package jp.co.valvilio.beauty.android.ui.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import jp.co.valvilio.beauty.android.R
import unnamed.BaseItemBinding
import unnamed.ShopGenre

class FavoriteErrorDialogFragment() : DialogFragment() {

    /**
     * The values go into the arguments, so the framework's no-argument instance made again after a
     * rotation or a restore reads the same ones.
     */
    constructor(favoriteType: Int, shopGenre: ShopGenre) : this() {
        arguments = Bundle().apply {
            putInt("favoriteType", favoriteType)
            putSerializable("shopGenre", shopGenre)
        }
    }

    /**
     * Each read comes from the arguments, and requireArguments throws if the fragment was created
     * with no arguments.
     */
    private val favoriteType get() = requireArguments().getInt("favoriteType")
    /**
     * The cast throws if the stored value is missing or not a ShopGenre.
     */
    private val shopGenre get() = requireArguments().getSerializable("shopGenre") as ShopGenre
    private var headerText: CharSequence = ""
    private var bodyText: CharSequence = ""
    /**
     * This is null outside the view's lifetime, so every use goes through safe calls.
     */
    private var binding: BaseItemBinding? = null

    companion object {
        val TAG_FAVORITE_ERROR_DIALOG_FRAGMENT = FavoriteErrorDialogFragment::class.simpleName

        fun newInstance(favoriteType: Int, shopGenre: ShopGenre): FavoriteErrorDialogFragment {
            return FavoriteErrorDialogFragment(favoriteType, shopGenre)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BaseItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding?.let {
            this.binding = null
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(
            R.drawable.bg_rounded_white
        )
        // Only the close button or back navigation can dismiss the dialog.
        dialog?.setCanceledOnTouchOutside(false)

        // A type other than 0, 1 or 2 matches no branch, so the texts keep their previous values,
        // which are empty on the first start.
        when (favoriteType) {
            0 -> {
                // salon top modal texts
                headerText = getText(R.string.favorite_limit_salon_title)
                bodyText = getText(R.string.favorite_limit_salon_body)
            }
            1 -> {
                // salon staff favorite error texts
                headerText = getText(R.string.favorite_limit_staff_title)
                bodyText = getText(R.string.favorite_limit_staff_body)
            }
            2 -> {
                // Every genre other than HAIR, including a null-free non-hair value, gets the nail
                // texts.
                if (ShopGenre.HAIR == shopGenre) {
                    headerText = getText(R.string.favorite_limit_hair_title)
                    bodyText = getText(R.string.favorite_limit_hair_body)
                } else {
                    headerText = getText(R.string.favorite_limit_nail_title)
                    bodyText = getText(R.string.favorite_limit_nail_body)
                }
            }
        }

        // This runs on each onStart, so the texts are set again after the dialog returns to the
        // foreground.
        binding?.headerTextView?.text = headerText
        binding?.bodyTextView?.text = bodyText
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // The close button only dismisses the dialog and reports no result.
        binding?.closeButton?.setOnClickListener { dismiss() }
    }
}
