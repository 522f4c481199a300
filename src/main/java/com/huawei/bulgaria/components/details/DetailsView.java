/*
 * Holds read-only display options for a details screen: a title resource with an optional
 * parameter, whether dismissing also closes it, and whether the player shows an error or an
 * animation. Values are gathered on Builder, whose setters return the builder for chaining, and
 * create copies them into a new instance.
 */
package com.huawei.bulgaria.components.details;

public class DetailsView {

    /**
     * Boxed, so it can be null when the builder was given null.
     */
    private Integer titleRes;
    private String titleParam;
    private boolean shouldCloseOnDismiss;
    private boolean showPlayerError;
    private boolean showPlayerAnimation;

    private DetailsView(Builder builder) {
        this.titleRes = builder.titleRes;
        this.titleParam = builder.titleParam;
        this.shouldCloseOnDismiss = builder.shouldCloseOnDismiss;
        this.showPlayerError = builder.showPlayerError;
        this.showPlayerAnimation = builder.showPlayerAnimation;
    }

    public Integer getTitleRes() {
        return titleRes;
    }

    public String getTitleParam() {
        return titleParam;
    }

    public boolean isShouldCloseOnDismiss() {
        return shouldCloseOnDismiss;
    }

    public boolean isShowPlayerError() {
        return showPlayerError;
    }

    public boolean isShowPlayerAnimation() {
        return showPlayerAnimation;
    }

    public static class Builder {
        private Integer titleRes;
        private String titleParam;
        private boolean shouldCloseOnDismiss;
        private boolean showPlayerError;
        private boolean showPlayerAnimation;

        /**
         * The title resource is the only value taken up front; the three flags stay false and
         * titleParam stays null unless their setters are called.
         */
        public Builder(Integer titleRes) {
            this.titleRes = titleRes;
        }

        public Builder setTitleRes(Integer titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder setTitleParam(String titleParam) {
            this.titleParam = titleParam;
            return this;
        }

        public Builder setShouldCloseOnDismiss(boolean shouldCloseOnDismiss) {
            this.shouldCloseOnDismiss = shouldCloseOnDismiss;
            return this;
        }

        public Builder setShowPlayerError(boolean showPlayerError) {
            this.showPlayerError = showPlayerError;
            return this;
        }

        public Builder setShowPlayerAnimation(boolean showPlayerAnimation) {
            this.showPlayerAnimation = showPlayerAnimation;
            return this;
        }

        /**
         * Copies the builder's current values, so one builder can produce several independent
         * DetailsView objects.
         */
        public DetailsView create() {
            return new DetailsView(this);
        }
    }
}
