package com.lordalia.chatproject.entity;

import java.util.List;

/**
 * Home page data (api/index/indexData): banners, the notice shown once, and the animated emoji
 * sets that ChatApp keeps for the chat screens.
 */
public class IndexDataBean {
    private List<BannerBean> banner;
    private ContentDTO content;
    private GetExpressionsDTO getExpressions;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public ContentDTO getContent() {
        return content;
    }

    public GetExpressionsDTO getGetExpressions() {
        return getExpressions;
    }

    public static class ContentDTO {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class GetExpressionsDTO {
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        /**
         * One emoji set: img is its tab icon, data its emojis.
         */
        public static class DataDTO {
            private String img;
            private List<AnimEmojiBean> data;

            public String getImg() {
                return img;
            }

            public List<AnimEmojiBean> getData() {
                return data;
            }
        }
    }
}
