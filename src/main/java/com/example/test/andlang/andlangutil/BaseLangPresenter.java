/*
 * Base presenter that builds its view model by reflection, subscribes the view to it, then calls
 * the subclass's initModel.
 */
package com.example.test.andlang.andlangutil;

/**
 * Base presenter: creates its view model and registers the view (fragment or activity) as its observer.
 */
public abstract class BaseLangPresenter<M extends BaseLangViewModel> {
    public BaseLangActivity activity;
    public M model;

    public BaseLangPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        this(null, activity, modelClass);
    }

    public BaseLangPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        this.activity = activity;
        this.model = createModel(modelClass);
        if (model != null) {
            // When a fragment is given it becomes the observer instead of the activity.
            if (fragment != null) {
                model.addObserver(fragment);
            } else if (activity != null) {
                model.addObserver(activity);
            }
        }
        // initModel runs inside this constructor, before the subclass's own field initialisers, so
        // it must not rely on them.
        initModel();
    }

    @SuppressWarnings("unchecked")
    private M createModel(Class<? extends BaseLangViewModel> modelClass) {
        if (modelClass == null) {
            return null;
        }
        try {
            // newInstance needs a public no-argument constructor. Any failure is printed and
            // leaves model null, and initModel still runs.
            return (M) modelClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public abstract void initModel();
}
