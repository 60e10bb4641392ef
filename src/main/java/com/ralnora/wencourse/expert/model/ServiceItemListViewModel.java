/*
 * Holds the list of service evaluation rows for display. The getter returns the same list
 * reference that the setter stored, so a change made through one caller is seen by all callers.
 */
package com.ralnora.wencourse.expert.model;

import java.util.List;

public class ServiceItemListViewModel {
    private List<ServiceEvalutionViewModel> serviceEvalutionViewModels;

    public List<ServiceEvalutionViewModel> getServiceEvalutionViewModels() {
        return serviceEvalutionViewModels;
    }

    public void setServiceEvalutionViewModels(List<ServiceEvalutionViewModel> serviceEvalutionViewModels) {
        this.serviceEvalutionViewModels = serviceEvalutionViewModels;
    }
}
