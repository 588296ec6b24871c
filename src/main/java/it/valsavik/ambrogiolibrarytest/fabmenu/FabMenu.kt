/*
 * Drives a floating action button menu. Clicking the main button flips isOpen and starts rotation
 * animations on the main and menu buttons. Only when the main button's rotation ends does the
 * shared listener show or hide every menu button and its paired view, according to the flag at
 * that moment. The nested toggler tints one chosen button as selected and all the others as
 * default, and addFabToggler must be called before toggle.
 */
package it.valsavik.ambrogiolibrarytest.fabmenu

import android.animation.Animator
import android.content.res.ColorStateList
import android.view.View

import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabMenu(
    var mainButton: FloatingActionButton,
    var menuButtons: List<Pair<FloatingActionButton, View?>>
) {

    /**
     * Assigned only by addFabToggler; calling toggle before that throws, because the lateinit
     * property is still unset.
     */
    private lateinit var fabToggler: FabToggler
    private var isOpen = false

    /**
     * Each click on the main button alternates between openMenu and closeMenu, based on isOpen.
     */
    init {
        mainButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (isOpen) {
                    closeMenu()
                } else {
                    openMenu()
                }
            }

        })
    }

    /**
     * A null view is skipped; otherwise a rotation animation starts toward degree.
     */
    private fun rotate(v: View?, degree: Float) {
        v?.animate()?.rotation(degree)
    }

    /**
     * Menu buttons turn to -90 degrees and the main button back to 0. The buttons stay visible
     * until the main button's animation ends, when the listener sets them to GONE.
     */
    fun closeMenu() {
        isOpen = false
        for (pair in menuButtons) {
            rotate(pair.first, -90f)
        }
        mainButton.animate().rotation(0f).setListener(animatorListener)
    }

    /**
     * The main button turns to 90 degrees and the menu buttons rotate back to 0, but they and
     * their paired views only become VISIBLE once the main button's animation ends.
     */
    fun openMenu() {
        isOpen = true
        mainButton.animate().rotation(90f).setListener(animatorListener)
        for (pair in menuButtons) {
            rotate(pair.first, 0f)
        }
    }

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        // Visibility follows isOpen as it stands when the animation ends, not when it started.
        override fun onAnimationEnd(animation: Animator) {
            val visibility = if (isOpen) View.VISIBLE else View.GONE
            for (pair in menuButtons) {
                pair.second?.visibility = visibility
                pair.first.visibility = visibility
            }
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }

    /**
     * Initializers run in source order, so this call comes after animatorListener is assigned and
     * the menu starts closed with the listener in place; placed earlier, animatorListener would
     * still be unset.
     */
    init {
        closeMenu()
    }

    /**
     * Only the first menu button whose id equals buttonId gets the listener; if none matches,
     * nothing changes.
     */
    fun setOnClickListener(buttonId: Int, listener: View.OnClickListener?){
        for (pair in menuButtons) {
            if(pair.first.id == buttonId) {
                pair.first.setOnClickListener(listener)
                break
            }
        }
    }

    /**
     * Matches by reference identity rather than equality, and stops at the first match.
     */
    fun setOnClickListener(button: View, listener: View.OnClickListener?){
        for (pair in menuButtons) {
            if(pair.first === button) {
                pair.first.setOnClickListener(listener)
                break
            }
        }
    }


    /**
     * Replaces the toggler and refills it with every menu button, after clearing whatever it held
     * before.
     */
    fun addFabToggler(fabToggler: FabToggler) {
        this.fabToggler = fabToggler
        fabToggler.clear()
        for (pair in menuButtons) {
            fabToggler.addButton(pair.first)
        }
    }

    fun toggle(v: View) {
        fabToggler.toggleButton(v)
    }

    class FabToggler(mDefaultColor: Int, mSelectedColor: Int){

        private var mButtons: MutableList<FloatingActionButton> = ArrayList()
        private val mSelectedColorList: ColorStateList = ColorStateList.valueOf(mSelectedColor)
        private val mUnSelectedColorList: ColorStateList = ColorStateList.valueOf(mDefaultColor)

        fun setButtons(buttons: List<FloatingActionButton?>){
            mButtons.addAll(buttons as Collection<FloatingActionButton>)
        }

        fun addButton(button: FloatingActionButton){
            mButtons.add(button)
        }

        fun clear(){
            mButtons.clear()
        }

        /**
         * Compares by reference, so a view that is not in the list gives every listed button the
         * default tint.
         */
        fun toggleButton(selected: View) {
            for(button in mButtons) {
                if(button === selected) {
                    button.backgroundTintList = mSelectedColorList
                } else {
                    button.backgroundTintList = mUnSelectedColorList
                }
            }
        }

    }

}
